package com.fenvador.ecapp.api.result;

import java.io.Serializable;

/**
 * The OTP step of a login: the phone the code went to and the verification id to confirm it
 * with. It is passed to the OTP screen in a Bundle, so it stays Serializable.
 */
public class LoginOtpResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String phone;

        private int sms_verification_id;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSms_verification_id() {
            return sms_verification_id;
        }

        public void setSms_verification_id(int sms_verification_id) {
            this.sms_verification_id = sms_verification_id;
        }
    }
}
