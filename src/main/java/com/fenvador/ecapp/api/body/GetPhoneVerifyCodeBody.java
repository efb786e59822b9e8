package com.fenvador.ecapp.api.body;

/**
 * Asks for an SMS code. Type 1 (registration) sends the phone and the mail verification id, type 2
 * (login) the pending sms verification id. Null fields are left out of the JSON.
 */
public class GetPhoneVerifyCodeBody {

    private int type;
    private String phone;
    private Integer verification_id;
    private Integer sms_verification_id;

    public GetPhoneVerifyCodeBody(int type, String phone, Integer verification_id, Integer sms_verification_id) {
        this.type = type;
        this.phone = phone;
        this.verification_id = verification_id;
        this.sms_verification_id = sms_verification_id;
    }
}
