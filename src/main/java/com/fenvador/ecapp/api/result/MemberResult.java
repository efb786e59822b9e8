/*
 * Response that wraps one Member inside a nested Data, with setters at both levels. Data
 * implements Serializable, so serializing it also writes its Member field.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Member;

import java.io.Serializable;

/**
 * Response carrying one member's profile.
 */
public class MemberResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private Member member;

        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }
    }
}
