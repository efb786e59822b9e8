package com.fenvador.ecapp.api.data;

/**
 * One fan: the member's id, profile and memo.
 */
public class FansInfo {

    private int fans_member_id;

    private Fans fans;

    private MemberMemo fans_memo;

    public int getFans_member_id() {
        return fans_member_id;
    }

    public Fans getFans() {
        return fans;
    }

    public MemberMemo getFans_memo() {
        return fans_memo;
    }
}
