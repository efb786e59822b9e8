package unnamed;

/**
 * The other member as a chat or call push message describes them (parsed with Gson). The fields
 * are what FirebaseMessageService hands to Member2 when it opens the chat.
 */
public class CallMemberInfo {
    private String member_name;
    private int member_id;
    private String member_avatar;
    private int member_type;
    private int member_level;
    private boolean member_vip;

    public CallMemberInfo(String member_name, int member_id, String member_avatar, int member_type, int member_level, boolean member_vip) {
        this.member_name = member_name;
        this.member_id = member_id;
        this.member_avatar = member_avatar;
        this.member_type = member_type;
        this.member_level = member_level;
        this.member_vip = member_vip;
    }

    public final String getMemberName() {
        return member_name;
    }

    public final int getMemberId() {
        return member_id;
    }

    public final String getMemberAvatar() {
        return member_avatar;
    }

    public final int getMemberType() {
        return member_type;
    }

    public final int getMemberLevel() {
        return member_level;
    }

    public final boolean isMemberVip() {
        return member_vip;
    }
}
