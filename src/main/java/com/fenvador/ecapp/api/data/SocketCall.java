/*
 * The call and its static nested Caller are both Serializable, so a whole incoming call can travel
 * as one Intent or Bundle extra. Caller must stay Serializable, or writing the outer object throws
 * NotSerializableException. There are only getters, so the fields come from parsing, and ints read
 * 0 when a key is absent.
 */
package com.fenvador.ecapp.api.data;

import java.io.Serializable;

/**
 * An incoming call from the socket or a push: the call record and the caller.
 */
public class SocketCall implements Serializable {

    private int call_record_id;

    private Caller caller;

    public int getCall_record_id() {
        return call_record_id;
    }

    public Caller getCaller() {
        return caller;
    }

    /**
     * Static, so the parser can create it without a SocketCall instance.
     */
    public static class Caller implements Serializable {

        private int member_id;

        private String member_name;

        private String member_avatar;

        private int member_type;

        private int member_male;

        public int getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public int getMember_type() {
            return member_type;
        }

        public int getMember_male() {
            return member_male;
        }
    }
}
