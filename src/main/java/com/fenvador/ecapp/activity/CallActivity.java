/*
 * Runs a voice-call screen for one meeting. onCreate decodes a serialized bundle holding meeting
 * JSON, a call record id, flags and the other member's JSON, and closes with an error toast if
 * meeting data or attendee is missing. Once both audio permissions are granted, right away or in
 * onRequestPermissionsResult, it builds a ChimeMeetingManager with a CallActivityCallback
 * observer, and the static accessors expose this activity's state to that callback. The end
 * button, back and onStop all lead to endCall, which may send a reject, stops the meeting and
 * finishes. finish may open a conversation, and onDestroy releases the manager and clears the
 * stored call id.
 */
package com.fenvador.ecapp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.RejectMeetingBody;
import com.fenvador.ecapp.api.data.CallActivityBundle;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.CreateMeetingResult;

import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.AudioProfile;
import unnamed.ChatMember;
import unnamed.ChimeMeetingManager;
import unnamed.LogConfig;
import unnamed.LogLevel;

public class CallActivity extends BaseActivity {

    /**
     * Both must be granted before the meeting starts; the same array is passed to
     * requestPermissions, so the result arrays follow this order.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    /**
     * Lets onRequestPermissionsResult pick out this activity's request; results with any other
     * code are ignored there.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1001;

    public static final int DEFAULT_CALL_STATE = 0;

    /**
     * When true, finish opens no conversation on leaving the call.
     */
    private boolean isFromChatDetail = false;
    /**
     * The creator starts with the mute and speaker rows hidden.
     */
    private boolean isCallCreator = false;
    /**
     * Only ever FALSE or TRUE, so unboxing in endCall cannot fail; it stays false until
     * markCallConnected runs, and while false endCall sends a reject.
     */
    private Boolean isCallingConnect = false;
    /**
     * Latch that makes endCall run its body at most once per activity.
     */
    private boolean isCallEnded = false;
    private LinearLayout layoutMute, layoutSpeaker;
    private ImageButton btnMute, btnEndCall, btnSpeaker;
    private ImageView imgAvatar;
    private TextView txtName, txtStatus;
    private ChimeMeetingManager chimeManager;
    private CreateMeetingResult.CreateMeeting createMeeting;
    private ChatMember otherMember;
    private Member localMember;
    /**
     * Sent as call_record_id in the reject request.
     */
    private int callRecordId;
    private LottieAnimationView animationView;

    // Accessors used by CallActivityCallback
    public static int getCallRecordId(CallActivity activity) {
        return activity.callRecordId;
    }

    public static CreateMeetingResult.CreateMeeting getCreateMeeting(CallActivity activity) {
        return activity.createMeeting;
    }

    public static boolean isCallCreator(CallActivity activity) {
        return activity.isCallCreator;
    }

    public static Member getLocalMember(CallActivity activity) {
        return activity.localMember;
    }

    public static TextView getTxtStatus(CallActivity activity) {
        return activity.txtStatus;
    }

    /**
     * After this, endCall no longer sends a reject when the call ends.
     */
    public static void markCallConnected(CallActivity activity) {
        activity.isCallingConnect = Boolean.TRUE;
    }

    @Override
    public void onBackPressed() {
        endCall();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen by any route that stops it hangs up the call, since endCall also
        // finishes the activity.
        endCall();
    }

    @Override
    public void configureActivity(ActivityComponent component) {
        component.configure();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_call);

        localMember = AppPreferences.getInstance(this).getMemberInfo();

        Bundle bundle = getIntent().getExtras();
        Gson gson = new Gson();

        if (bundle != null) {
            CallActivityBundle callActivityBundle = (CallActivityBundle) bundle.getSerializable("bundle_data");
            if (callActivityBundle != null) {
                // Gson returns null for null JSON, so a missing meeting string is caught by the
                // check below.
                createMeeting = gson.fromJson(callActivityBundle.getCreateMeetingJson(), CreateMeetingResult.CreateMeeting.class);
                callRecordId = callActivityBundle.getCallRecordId();
                isFromChatDetail = callActivityBundle.isFromChatDetail();
                isCallCreator = callActivityBundle.isCallCreator();

                String otherMemberJson = callActivityBundle.getOtherMemberJson();
                // With empty JSON otherMember stays null, and finish then opens no conversation.
                if (!TextUtils.isEmpty(otherMemberJson)) {
                    otherMember = gson.fromJson(otherMemberJson, ChatMember.class);
                }
            }
        }

        // Meeting data and attendee are needed later for the meeting id and the manager. The
        // return leaves views unset, and the overridden finish still runs here, so a conversation
        // can open even on this error path.
        if (this.createMeeting == null || this.createMeeting.getMeeting_data() == null || this.createMeeting.getAttendee() == null) {
            Toast.makeText(this, getString(R.string.error_text), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Kept in preferences while the screen lives; onDestroy clears it, so it remains only if
        // the activity never reaches onDestroy.
        AppPreferences.getInstance(this).setLastErrorCallId(this.createMeeting.getMeeting_data().getMeetingId());

        setupBackButton();

        imgAvatar = findViewById(R.id.imgAvatar);
        txtName = findViewById(R.id.txtName);
        btnEndCall = findViewById(R.id.btnEndCall);
        btnMute = findViewById(R.id.btnMute);
        btnSpeaker = findViewById(R.id.btnSpeaker);
        txtStatus = findViewById(R.id.txtStatus);
        layoutMute = findViewById(R.id.layoutMute);
        layoutSpeaker = findViewById(R.id.layoutSpeaker);
        animationView = findViewById(R.id.animationView);

        // A callee sees the controls at once; for the creator they stay hidden until
        // setControlsVisible(true) is called.
        if (isCallCreator) {
            setControlsVisible(false);
        }
        // Initial text; getTxtStatus lets the observer change it later.
        txtStatus.setText(getString(R.string.waiting_to_be_answered));
        txtName.setText(createMeeting.getName());
        Glide.with(imgAvatar).load(createMeeting.getAvatar()).placeholder(R.mipmap.ic_launcher).into(imgAvatar);

        btnEndCall.setOnClickListener(v -> endCall());

        btnMute.setOnClickListener(v -> updateMuteButton());
        btnSpeaker.setOnClickListener(v -> updateSpeakerButton());

        // Stops at the first missing permission; if any is missing both are requested and the
        // meeting start waits for onRequestPermissionsResult.
        boolean hasPermissions = true;
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
                break;
            }
        }
        if (!hasPermissions) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

        if (hasPermissions) {
            startChimeMeeting();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            boolean granted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            // On denial only a toast shows and no meeting starts, but endCall still works and
            // sends the reject.
            if (granted) {
                startChimeMeeting();
            } else {
                Toast.makeText(this, getString(R.string.please_allow_setting_permissions_to_start_the_call), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void startChimeMeeting() {
        // Guards against a direct call when onCreate finished early without meeting data.
        if (this.createMeeting == null) return;

        this.chimeManager = new ChimeMeetingManager(
                getApplicationContext(),
                this.createMeeting,
                new LogConfig(LogLevel.INFO)
        );
        // The observer is set before start so its callbacks are in place for the first meeting
        // events.
        this.chimeManager.setObserver(new CallActivityCallback(this));
        this.chimeManager.start(AudioProfile.Mono16K);
    }

    // Toggles mute and shows the resulting state
    public void updateMuteButton() {
        if (chimeManager == null) return;
        // toggleMute's return is taken as the new mute state: true shows ic_mute_on, false shows
        // ic_mute_off.
        if (chimeManager.toggleMute()) {
            btnMute.setImageResource(R.drawable.ic_mute_on);
        } else {
            btnMute.setImageResource(R.drawable.ic_mute_off);
        }
    }


    public void updateSpeakerButton() {
        if (chimeManager == null) return;
        // Unlike mute, the new speaker state is read back with isSpeakerOn after the toggle.
        chimeManager.toggleSpeaker(this);
        if (chimeManager.isSpeakerOn()) {
            btnSpeaker.setImageResource(R.drawable.ic_voice_on);
        } else {
            btnSpeaker.setImageResource(R.drawable.ic_voice_off);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden rows take no layout space.
     */
    public void setControlsVisible(boolean isVisible) {
        if (isVisible) {
            layoutMute.setVisibility(View.VISIBLE);
            layoutSpeaker.setVisibility(View.VISIBLE);
        } else {
            layoutMute.setVisibility(View.GONE);
            layoutSpeaker.setVisibility(View.GONE);
        }
    }

    public void endCall() {
        // Ends the call once: onStop runs it again after the end button or back already did.
        if (isCallEnded) {
            return;
        }
        // Set before any work, so a second call arriving from onStop after finish returns at once.
        isCallEnded = true;
        // A reject is sent only while the call never connected; markCallConnected switches it off.
        // The request is fire-and-forget on the io scheduler and its result and error are ignored,
        // so the screen closes without waiting for the server.
        if (!isCallingConnect) {
            RejectMeetingBody body = new RejectMeetingBody();
            body.setCall_record_id(callRecordId);
            ApiService.getInstance().getApi().rejectMeeting(AppPreferences.getInstance(this).getAuthorize(),
                            AppPreferences.getInstance(this).getMemberToken(), body)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> { }, error -> { });
        }
        // Heartbeat and meeting are stopped here, and onDestroy stops the heartbeat again.
        stopHeartbeat();
        if (chimeManager != null)
            chimeManager.stopMeeting();
        // Goes through the overridden finish below, which may open the conversation first.
        finish();
    }

    @Override
    public void finish() {
        // The conversation opens on the first finish only, not again when endCall follows a hangup.
        if (!isFromChatDetail && !isFinishing()) {
            if (otherMember != null) {
                // Copies six ChatMember fields into a Member, the type startConversationWithMember
                // takes.
                Member member = new Member();
                member.setMember_id(otherMember.getMemberId());
                member.setMember_type(otherMember.getMemberType());
                member.setMember_male(otherMember.getMemberMale());
                member.setMember_name(otherMember.getMemberName());
                member.setMember_avatar(otherMember.getMemberAvatar());
                member.setAgreed_call(otherMember.getAgreedCall());
                startConversationWithMember(member);
            }
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHeartbeat();
        if (chimeManager != null) {
            // release frees the manager after stopMeeting ran in endCall; nulling the field makes
            // the speaker and mute handlers return early.
            chimeManager.release();
            chimeManager = null;
        }
        // Pairs with setLastErrorCallId in onCreate; it runs even when onCreate finished early
        // without storing an id.
        AppPreferences.getInstance(this).clearLastErrorCallId();
    }
}
