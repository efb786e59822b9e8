/*
 * Implements hold-to-record on the large record image. Pressing starts a VoiceManager recording
 * and a countdown timer and shows the timer row. Releasing stops them and reports through
 * RecordFinishCallback, and a cancelled touch stops them without reporting. setIsRecording is the
 * one place that switches the flag, the timer, the background, the timer row and VoiceManager
 * together.
 */
package com.fenvador.ecapp.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;

import unnamed.RecordCountDownTimer;
import unnamed.RecordFinishCallback;
import unnamed.VoiceManager;

public class VoiceRecorderView extends FrameLayout {

    private ImageView imgBigRecord;
    private TextView txtTime;
    private LinearLayout layoutTimer;
    private boolean isRecording;

    private CountDownTimer timer;
    private RecordFinishCallback callback;

    public VoiceRecorderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_voice_recorder, this);
        imgBigRecord = findViewById(R.id.imgBigRecord);
        txtTime = findViewById(R.id.txtTimer);
        layoutTimer = findViewById(R.id.layoutTimer);
        // One timer instance is created here and restarted for every recording.
        timer = new RecordCountDownTimer(VoiceRecorderView.this);
        imgBigRecord.setOnTouchListener(motionListener);

    }

    private OnTouchListener motionListener = (v, event) -> handleTouch(VoiceRecorderView.this, event);

    public static boolean handleTouch(VoiceRecorderView view, MotionEvent event) {
        // The raw action is compared, and only down, up and cancel are consumed. Everything else
        // returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            view.setIsRecording(true);
                return true;
            case MotionEvent.ACTION_UP:
            // Release acts only while a recording runs, so an up without a matching down does
            // nothing.
            if (view.isRecording) view.stopRecording();
                return true;
            case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture ends a running recording without calling back.
            if (view.isRecording) view.setIsRecording(false);
                return true;
        }
        return false;
    }


    public static TextView getTimeView(VoiceRecorderView view) {
        return view.txtTime;
    }

    public final void stopRecording() {
        setIsRecording(false);
        // Recording is stopped before the duration is checked, and a duration below 1 is dropped
        // silently. Otherwise the callback set through setCallback is required here.
        if (VoiceManager.getRecordingDuration() < 1) {
            return;
        }
        callback.onFinish();
    }

    public void setIsRecording(boolean isRecording) {
        if (isRecording) {
            VoiceRecorderView.this.isRecording = true;
            timer.start();
            layoutTimer.setVisibility(VISIBLE);
            // The background drawable switches between two rings to show whether recording is on;
            // both are loaded through the application context.
            imgBigRecord.setBackground(WejoApplication.getAppContext().getDrawable(R.drawable.radius_circle_line_pink_less70));
            VoiceManager.startRecording();
        } else {
            VoiceRecorderView.this.isRecording = false;
            timer.cancel();
            imgBigRecord.setBackground(WejoApplication.getAppContext().getDrawable(R.drawable.radius_circle_line_white_less70));
            layoutTimer.setVisibility(GONE);
            VoiceManager.stopRecording();
        }
    }

    public void setCallback(RecordFinishCallback callback) {
        this.callback = callback;
    }


}
