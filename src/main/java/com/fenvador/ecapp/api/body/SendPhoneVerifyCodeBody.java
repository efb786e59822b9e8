/*
 * Phone, code, verification id and type for checking an SMS code.
 */
package com.fenvador.ecapp.api.body;

public class SendPhoneVerifyCodeBody {

    private String phone;
    private String code;
    /**
     * Unlike the boxed ids of GetPhoneVerifyCodeBody, this int cannot be left out: if unset, it is
     * sent as 0.
     */
    private int verification_id;
    private int type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVerification_id(int verification_id) {
        this.verification_id = verification_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
