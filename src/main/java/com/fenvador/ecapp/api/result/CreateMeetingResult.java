package com.fenvador.ecapp.api.result;

import com.google.gson.annotations.SerializedName;

/**
 * A call meeting: the Chime meeting and attendee the call joins, and the name and avatar of the
 * other member.
 */
public class CreateMeetingResult extends BaseResult {

    private CreateMeeting data;

    @Override
    public CreateMeeting getData() {
        return data;
    }

    public static class CreateMeeting {

        private int call_record_id;
        private String name;
        private String avatar;
        private MeetingData meeting_data;
        private Attendee attendee;

        public int getCall_record_id() {
            return call_record_id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public MeetingData getMeeting_data() {
            return meeting_data;
        }

        public Attendee getAttendee() {
            return attendee;
        }
    }

    /**
     * The Chime meeting as the Chime service returns it, so the keys are capitalised. It survives
     * the Gson round trip into CallActivity, which builds the meeting session from it.
     */
    public static class MeetingData {

        @SerializedName("MeetingId")
        private String meetingId;

        @SerializedName("ExternalMeetingId")
        private String externalMeetingId;

        @SerializedName("MediaRegion")
        private String mediaRegion;

        @SerializedName("MediaPlacement")
        private MediaPlacement mediaPlacement;

        public String getMeetingId() {
            return meetingId;
        }

        public String getExternalMeetingId() {
            return externalMeetingId;
        }

        public String getMediaRegion() {
            return mediaRegion;
        }

        public MediaPlacement getMediaPlacement() {
            return mediaPlacement;
        }
    }

    /**
     * Media endpoints of the Chime meeting.
     */
    public static class MediaPlacement {

        @SerializedName("AudioHostUrl")
        private String audioHostUrl;

        @SerializedName("AudioFallbackUrl")
        private String audioFallbackUrl;

        @SerializedName("SignalingUrl")
        private String signalingUrl;

        @SerializedName("TurnControlUrl")
        private String turnControlUrl;

        @SerializedName("EventIngestionUrl")
        private String eventIngestionUrl;

        public String getAudioHostUrl() {
            return audioHostUrl;
        }

        public String getAudioFallbackUrl() {
            return audioFallbackUrl;
        }

        public String getSignalingUrl() {
            return signalingUrl;
        }

        public String getTurnControlUrl() {
            return turnControlUrl;
        }

        public String getEventIngestionUrl() {
            return eventIngestionUrl;
        }
    }

    /**
     * This member's Chime attendee in the meeting, with the service's key names.
     */
    public static class Attendee {

        @SerializedName("AttendeeId")
        private String attendeeId;

        @SerializedName("ExternalUserId")
        private String externalUserId;

        @SerializedName("JoinToken")
        private String joinToken;

        public String getAttendeeId() {
            return attendeeId;
        }

        public String getExternalUserId() {
            return externalUserId;
        }

        public String getJoinToken() {
            return joinToken;
        }
    }
}
