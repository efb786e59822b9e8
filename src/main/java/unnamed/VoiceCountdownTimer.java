package unnamed;

import android.os.CountDownTimer;

import com.fenvador.ecapp.view.VoicePlayerView;

/**
 * Countdown for voice playback that ticks every 250 ms and writes the whole seconds left into the
 * player's countdown text. On finish it starts a StopPlaybackThread and resets the player.
 */
public final class VoiceCountdownTimer
extends CountDownTimer {
    final VoicePlayerView voicePlayerView;

    public VoiceCountdownTimer(VoicePlayerView voicePlayerView, long l) {
        super(l, 250L);
        this.voicePlayerView = voicePlayerView;
    }

    public final void onFinish() {
        new StopPlaybackThread(this.voicePlayerView).start();
        this.voicePlayerView.resetPlayer();
    }

    public final void onTick(long l) {
        // Integer division truncates, so 2,750 ms left shows as 2 seconds.
        int n = (int)l / 1000;
        VoicePlayerView.getCountDownTimeView(this.voicePlayerView).setText((CharSequence)TimeFormatUtils.formatDuration(n));
    }
}
