package unnamed;

import com.fenvador.ecapp.api.data.GuaranteedSignUser;

/**
 * Actions on a sign-up row of a guaranteed Jo (GuaranteedSignAdapter): like the applicant,
 * reject the applicant, or open a talk with them.
 */
public interface SignUpActionListener {
    void onApprove(int position, GuaranteedSignUser user);

    void onReject(int position, GuaranteedSignUser user);

    void onDetail(GuaranteedSignUser user);
}
