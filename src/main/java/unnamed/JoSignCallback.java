package unnamed;

import com.fenvador.ecapp.api.data.JoSign;
import com.fenvador.ecapp.api.data.Member;

/**
 * Actions on a sign-up row of the own Jo: like it, or talk to the member.
 */
public interface JoSignCallback {
    void likeJoSign(JoSign sign);

    void showMember(Member member);
}
