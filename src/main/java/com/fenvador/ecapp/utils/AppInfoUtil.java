/*
 * Derives facts about the signed-in member from the Member stored by SharedPreferenceUtil: its
 * category, whether it is a man, and whether an id is its own. member_male equal to 1 counts as a
 * woman, and 0 counts as a man.
 */
package com.fenvador.ecapp.utils;

import android.app.Activity;

import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Member;

public class AppInfoUtil {


    /**
     * Returns WOMAN when member_male is 1. Otherwise it returns MANVIP when member_type is 2, else
     * MAN. With no stored member the result is MAN.
     */
    public static MemberType getMemberType(Activity activity) {
        Member data = SharedPreferenceUtil.getInstance(activity).getMemberData();
        if (data != null) {
            if (data.getMember_male() == 1) {
                return MemberType.WOMAN;
            } else {
                if (2 == data.getMember_type()) {
                    return MemberType.MANVIP;
                } else {
                    return MemberType.MAN;
                }
            }
        } else {
            return MemberType.MAN;
        }
    }

    /**
     * Reads through the application context, so no activity is needed. The stored member is
     * dereferenced directly, so a member must already be saved.
     */
    public static boolean checkIsMemberMan() {
        Member memberData = SharedPreferenceUtil.getInstance(WejoApplication.getAppContext()).getMemberData();
        return memberData.getMember_male() == 0;
    }

    public static boolean checkIsSelf(int targetId) {
        Member memberData = SharedPreferenceUtil.getInstance(WejoApplication.getAppContext()).getMemberData();
        return memberData.getMember_id() == targetId;
    }

    public enum MemberType {
        WOMAN,
        MAN,
        MANVIP
    }
}
