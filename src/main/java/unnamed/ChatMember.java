package unnamed;

/**
 * The other party of a call as CallActivity reads it back from the JSON of a Member2.
 */
public final class ChatMember {
    private int member_id;
    private int member_type;
    private int member_male;
    private String member_name;
    private String member_avatar;
    private boolean agreed_call;

    public final int getMemberId() {
        return member_id;
    }

    public final int getMemberType() {
        return member_type;
    }

    public final int getMemberMale() {
        return member_male;
    }

    public final String getMemberName() {
        return member_name;
    }

    public final String getMemberAvatar() {
        return member_avatar;
    }

    public final boolean getAgreedCall() {
        return agreed_call;
    }
}
