/*
 * Member id, meeting id and timestamp for one heartbeat.
 */
package com.fenvador.ecapp.api.body;

public class SendHeartBeatBody {

    private int member_id;
    private String meeting_id;
    /**
     * long, so a millisecond epoch value fits without overflow; an unset value is sent as 0.
     */
    private long timestamp;

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
