/*
 * Carries what a call screen is started with as one Serializable object, so it can be passed whole
 * between components. The meeting and the other member travel as JSON strings rather than as
 * objects, so the reader must parse them back with the same format that wrote them. No field is
 * checked: callRecordId is 0 and both flags are false until a setter runs.
 */
package com.fenvador.ecapp.api.data;

import java.io.Serializable;

/**
 * What the call screen is started with: the created meeting and the other member as JSON,
 * the call record and who started the call.
 */
public class CallActivityBundle implements Serializable {

    private String createMeetingJson;

    private String otherMemberJson;

    private int callRecordId;

    /**
     * True on the side that started the call, and false when it is never set.
     */
    private boolean callCreator;

    private boolean fromChatDetail;

    public String getCreateMeetingJson() {
        return createMeetingJson;
    }

    public void setCreateMeetingJson(String createMeetingJson) {
        this.createMeetingJson = createMeetingJson;
    }

    public String getOtherMemberJson() {
        return otherMemberJson;
    }

    public void setOtherMemberJson(String otherMemberJson) {
        this.otherMemberJson = otherMemberJson;
    }

    public int getCallRecordId() {
        return callRecordId;
    }

    public void setCallRecordId(int callRecordId) {
        this.callRecordId = callRecordId;
    }

    public boolean isCallCreator() {
        return callCreator;
    }

    public void setCallCreator(boolean callCreator) {
        this.callCreator = callCreator;
    }

    public boolean isFromChatDetail() {
        return fromChatDetail;
    }

    public void setFromChatDetail(boolean fromChatDetail) {
        this.fromChatDetail = fromChatDetail;
    }
}
