/*
 * Serializable member record filled once by the constructor; each field is read through a getter,
 * and only agreed_call can change afterwards, since markAgreedCall sets it to true and nothing
 * clears it.
 */
package unnamed;

import java.io.Serializable;

public class Member2 implements Serializable, OtherMember {
    private boolean agreed_call;
    private String member_avatar;
    private int member_id;
    private String member_name;
    private int member_type;
    private int member_male;

    /**
     * Parameter order differs from field order: the name comes first and the agreed flag last, so
     * callers must pass arguments in exactly this order.
     */
    public Member2(String member_name, int member_id, String member_avatar, int member_type, int member_male, boolean agreed_call) {
        this.member_id = member_id;
        this.member_type = member_type;
        this.member_male = member_male;
        this.member_name = member_name;
        this.member_avatar = member_avatar;
        this.agreed_call = agreed_call;
    }

    public final String getAvatar() {
        return this.member_avatar;
    }

    public final int getId() {
        return this.member_id;
    }

    public final int getMale() {
        return this.member_male;
    }

    public final String getName() {
        return this.member_name;
    }

    public final int getType() {
        return this.member_type;
    }

    public final boolean isAgreedCall() {
        return this.agreed_call;
    }

    public final void markAgreedCall() {
        this.agreed_call = true;
    }
}
