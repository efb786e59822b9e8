package unnamed;

import android.content.Context;

import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Member;

public class MemberUtils {

    /**
     * Only member_male equal to 0, or no stored member, counts as male here.
     */
    public static boolean isMaleMember() {
        Member member = AppPreferences.getInstance(WejoApplication.getAppContext()).getMemberInfo();
        if (member == null || member.getMember_male() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whatever its name says, every caller reads it as "the member is a man" (MenuAdapter takes it
     * as isMen, WallEditActivity negates it into isFemale): true unless getMemberType says WOMAN,
     * so no stored member counts as a man.
     */
    public static boolean isFemaleMember() {
        return getMemberType(WejoApplication.getAppContext()) != Gender.WOMAN;
    }

    /**
     * No stored member gives MAN. member_male 1 is checked before member_type, so a type-2 member
     * with member_male 1 is WOMAN.
     */
    public static Gender getMemberType(Context context) {
        Member member = AppPreferences.getInstance(context).getMemberInfo();
        if (member == null) {
            return Gender.MAN;
        }
        if (member.getMember_male() == 1) {
            return Gender.WOMAN;
        } else if (2 == member.getMember_type()) {
            return Gender.MANVIP;
        }
        return Gender.MAN;
    }

}
