/*
 * Login response whose "data" object holds either a member or an SMS verification id with a phone
 * number. It can be split into two narrower results. A caller can use isOtpRequired to choose
 * between toLoginOtpResult and toMemberResult. Both converters copy the status and paging fields
 * inherited from BaseResult.
 */
package com.fenvador.ecapp.api.result;

import com.google.gson.annotations.SerializedName;
import com.fenvador.ecapp.api.data.Member;

import java.io.Serializable;

public class LoginResult extends BaseResult implements Serializable {

    @SerializedName("data")
    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    /**
     * A null data object, or an id of zero or below, means no OTP step. An int field the JSON
     * leaves out stays at its default of 0.
     */
    public boolean isOtpRequired() {
        return data != null
                && data.getSms_verification_id() > 0;
    }


    public void setData(Data data) {
        this.data = data;
    }

    public LoginOtpResult toLoginOtpResult(){
        LoginOtpResult res = new LoginOtpResult();
        res.setCode(getCode());
        res.setMessage(getMessage());
        res.setPage(getPage());
        res.setTotalRows(getTotalRows());
        res.setLimit(getLimit());

        // When data is null the OTP result keeps null data instead of an empty Data object.
        if (data != null) {
            LoginOtpResult.Data resData = new LoginOtpResult.Data();
            resData.setPhone(data.getPhone());
            resData.setSms_verification_id(data.getSms_verification_id());

            res.setData(resData);
        }

        return res;
    }

    public MemberResult toMemberResult(){
        MemberResult res = new MemberResult();
        res.setCode(getCode());
        res.setMessage(getMessage());
        res.setPage(getPage());
        res.setTotalRows(getTotalRows());
        res.setLimit(getLimit());

        // Data is attached only when a member is present, so an OTP-style response yields a
        // MemberResult with null data.
        if (data != null && data.getMember() != null) {
            MemberResult.Data resData = new MemberResult.Data();
            resData.setMember(data.getMember());

            res.setData(resData);
        }

        return res;
    }

    /**
     * Union of both login outcomes: member is filled on direct login, phone and
     * sms_verification_id when a code must be confirmed.
     */
    public static class Data implements Serializable {

        @SerializedName("member")
        private Member member;

        @SerializedName("phone")
        private String phone;

        @SerializedName("sms_verification_id")
        private int sms_verification_id;

        public Member getMember() {
            return member;
        }

        public String getPhone() {
            return phone;
        }

        public int getSms_verification_id() {
            return sms_verification_id;
        }

        public void setMember(Member member) {
            this.member = member;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSms_verification_id(int sms_verification_id) {
            this.sms_verification_id = sms_verification_id;
        }
    }
}
