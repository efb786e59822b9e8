package unnamed;

import android.os.CountDownTimer;

import com.fenvador.ecapp.view.VoiceRecorderView;

/**
 * The recorder's timer: shows the seconds recorded so far and ends the recording at the
 * 60-second limit (VoiceManager caps durations at 60).
 */
public final class RecordCountDownTimer extends CountDownTimer {
    static final long MAX_RECORD_MILLIS = 60 * 1000L;
    final VoiceRecorderView view;

    public RecordCountDownTimer(VoiceRecorderView view) {
        super(MAX_RECORD_MILLIS, 1000L);
        this.view = view;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int elapsed = (int) ((MAX_RECORD_MILLIS - millisUntilFinished) / 1000);
        VoiceRecorderView.getTimeView(view).setText(TimeFormatUtils.formatDuration(elapsed));
    }

    @Override
    public final void onFinish() {
        VoiceRecorderView.getTimeView(view).setText(TimeFormatUtils.formatDuration(60));
        view.stopRecording();
    }
}
