/*
 * Shows a voice clip control with a play/stop icon, a loading spinner, a looping Lottie animation
 * and a countdown of the clip length. initView inflates the layout and must run before the other
 * instance methods. setVoice must run before playback starts, because it creates the timer that
 * updatePlayState starts. A tap goes through togglePlayback, which registers updatePlayState as
 * the VoiceManager play callback. It then either stops playback and resets the view, or shows
 * loading and starts a playback thread, with the static loadingView shared by all instances to
 * mark the one that is loading.
 */
package com.fenvador.ecapp.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.fenvador.appv2.R;

import unnamed.PlaybackCallback;
import unnamed.StartPlaybackThread;
import unnamed.StopPlaybackThread;
import unnamed.TimeFormatUtils;
import unnamed.VoiceCountdownTimer;
import unnamed.VoiceManager;

public class VoicePlayerView extends FrameLayout {

    private View rootView;
    private TextView txtCountDownTime;
    private ImageView imgPlay;
    private ProgressBar progressBar;
    private LottieAnimationView animationView;
    private String voiceUrl;
    private boolean isPlaying;
    /**
     * Set by setLoading(true) and cleared only by the same view's setLoading(false), so at most
     * one view is marked at a time.
     */
    private static VoicePlayerView loadingView;

    private CountDownTimer timer;
    private PlaybackCallback callback;
    private int totalSec;
    private Context context;
    /**
     * Bound to the main looper so postLoading can change visibility from another thread.
     */
    private Handler mainHandler;

    public VoicePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mainHandler = new Handler(context.getMainLooper());
    }

    public final void initView(int position) {
        // Position 1 selects the wall layout; any other value uses the default layout.
        if (position == 1) {
            rootView = View.inflate(context, R.layout.view_voice_player_wall, this);
        } else {
            rootView = View.inflate(context, R.layout.view_voice_player, this);
        }
        txtCountDownTime = findViewById(R.id.txtCountDownTime);
        imgPlay = findViewById(R.id.imgPlay);
        progressBar = findViewById(R.id.progressBar);
        animationView = findViewById(R.id.animationView);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        resetPlayer();
        imgPlay.setOnClickListener(playListener);
        rootView.setOnClickListener(playListener);

    }

    private OnClickListener playListener = v -> {
        togglePlayback(VoicePlayerView.this);
    };


    public static void togglePlayback(VoicePlayerView view) {
        // The callback is registered again on each tap, so updates go to the view that was tapped
        // last.
        VoiceManager.setVoicePlayCallback(cb -> updatePlayState(view, cb));
        if (view.isPlaying) {
            new StopPlaybackThread(view).start();
            view.resetPlayer();
            if (view.callback != null) {
                view.callback.onPlayStateChanged(Boolean.FALSE);
            }
        } else if (loadingView != view) {
            // 设置加载中状态
            view.setLoading(true);
            // 启动播放线程
            new StartPlaybackThread(view).start();
        }
    }

    public final void resetPlayer() {
        isPlaying = false;
        imgPlay.setImageResource(R.drawable.ic_play);
        animationView.cancelAnimation();
        if (timer != null) {
            timer.cancel();
        }
        // The countdown text goes back to the full clip duration.
        txtCountDownTime.setText(TimeFormatUtils.formatDuration(totalSec));

    }

    public final void setLoading(boolean isLoading) {
        if (isLoading) loadingView = this; else if (loadingView == this) loadingView = null;
        if (isLoading) {
            progressBar.setVisibility(VISIBLE);
            imgPlay.setVisibility(GONE);
        } else {
            progressBar.setVisibility(GONE);
            imgPlay.setVisibility(VISIBLE);
        }
    }

    public static void updatePlayState(VoicePlayerView view, boolean isPlaying) {
        if (isPlaying) {
            //开始播放
            view.setLoading(false);
            view.timer.start();
            view.imgPlay.setImageResource(R.drawable.ic_stop);
            view.animationView.playAnimation();
            view.isPlaying = true;
            if (view.callback != null) {
                view.callback.onPlayStateChanged(Boolean.TRUE);
            }
        } else {
            // A false value only hides the spinner; the icon, animation and isPlaying are left as
            // they were.
            view.setLoading(false);
        }
    }

    public static void postLoading(VoicePlayerView view, boolean isLoading) {
        view.mainHandler.post(() -> view.setLoading(isLoading));
    }

    public static TextView getCountDownTimeView(VoicePlayerView view) {
        return view.txtCountDownTime;
    }

    public static String getVoiceUrl(VoicePlayerView view) {
        return view.voiceUrl;
    }

    /**
     * For a 5 second clip the timer runs 5 × 1000 + 750 = 5750 ms, and the text shows the
     * formatted duration.
     */
    private void setTimer(int totalSecond) {
        totalSec = totalSecond;
        txtCountDownTime.setText(TimeFormatUtils.formatDuration(totalSec));
        // duration in milliseconds, with a small margin for the last tick
        timer = new VoiceCountdownTimer(this, totalSec * 1000 + 750);
    }


    public final void setVoice(int time, String url) {
        voiceUrl = url;
        setTimer(time);

    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    public void setPrivacy(boolean isPrivacy) {
        // Privacy mode shows a lock icon and makes both the icon and the root unclickable; turning
        // it off restores the play icon and clicks.
        if (isPrivacy) {
            imgPlay.setImageResource(R.drawable.icon_password);
            imgPlay.setClickable(false);
            rootView.setClickable(false);
        } else {
            imgPlay.setImageResource(R.drawable.ic_play);
            imgPlay.setClickable(true);
            rootView.setClickable(true);
        }
    }

}
