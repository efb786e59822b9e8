/*
 * Keeps one MediaRecorder and one MediaPlayer in static fields, shared by every caller.
 * startRecording writes to one fixed file in the app's external cache, stopRecording ends it, and
 * getRecordingDuration then reads that file's length in whole seconds. Playback runs playFile,
 * then startPlayback on the prepared player, and stopPlaying releases it. setVoicePlayCallback has
 * to come first, because a failed playFile and startPlayback both call the stored callback.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.callback.IVoicePlayCallback;
import com.fenvador.ecapp.view.VoicePlayerView;

import java.io.IOException;

public class VoiceManager {
    /**
     * True from playFile until stopPlaying, which only releases the player while this is set.
     */
    private static boolean isPlaying = false;
    private static MediaRecorder recorder;
    private static MediaPlayer player;
    private static IVoicePlayCallback voicePlayCallback;//播放录音回调

    /**
     * The player must already be prepared by playFile. The play callback set by the VoicePlayerView
     * is then told that playback started.
     */
    public static void startPlayback() {
        player.start();
        //开始动画
        voicePlayCallback.onPrepared(true);
    }


    // 文件路径
    public static String getRecordingPath() {
        // The same file name is used for every recording, so each new recording replaces the last.
        return WejoApplication.getAppContext().getExternalCacheDir().getAbsolutePath() + "/audioRecord.m4a";
    }

    public static int getRecordingDuration() {
        MediaMetadataRetriever m = new MediaMetadataRetriever();
        String timeString;
        try {
            m.setDataSource(getRecordingPath());
            timeString = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            // No readable recording, e.g. when the recorder could not be prepared.
            return 0;
        } finally {
            releaseRetriever(m);
        }
        if (TextUtils.isEmpty(timeString)) {
            return 0;
        }
        // Rounds to whole seconds between 1 and 60: 999 ms gives 0, 1500 gives 1, 1501 gives 2,
        // 59700 gives 60, and 65000 is capped at 60.
        int time = Integer.parseInt(timeString);
        if (time < 1000) {
            return 0;
        }
        int second = time / 1000;
        if (second >= 60) {
            second = 60;
        }
        if (time % 1000 > 500 && second != 60) {
            //大于500毫秒，加一秒
            second += 1;
        }
        return second;
    }

    private static void releaseRetriever(MediaMetadataRetriever m) {
        try {
            m.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playFile(String filePath) {
        // Stopping first releases and clears the old player, so the next line creates a new one.
        if (isPlaying)
            stopPlaying();
        isPlaying = true;
        player = player != null ? player : new MediaPlayer();
        player.setOnPreparedListener(new MediaPreparedListener());
        try {
            player.setDataSource(filePath);
            // prepare blocks until the file is ready; only IOException is caught.
            player.prepare();
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
            voicePlayCallback.onPrepared(false);//停止播放动画
        }
    }

    public static void setVoicePlayCallback(IVoicePlayCallback callback) {
        voicePlayCallback = callback;
    }

    public static void startRecording() {

        // After stopRecording the field is null, so each recording after a stop builds a new
        // recorder.
        recorder = recorder != null ? recorder : new MediaRecorder();
        // MediaRecorder requires this order: audio source, then output format, then encoder and
        // its settings, then the output file and prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(1);//增加音频通道
        recorder.setAudioSamplingRate(44100);//音频采样率
        recorder.setAudioEncodingBitRate(96000);//设置编码频率
        recorder.setOutputFile(getRecordingPath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
            // reset returns the recorder to its initial state, so a later startRecording can
            // configure it again; nothing is started.
            recorder.reset();
            return;
        }
        recorder.start();
    }

    public static void stopPlaying() {
        if (!isPlaying)
            return;
        isPlaying = false;
        // Clearing the field makes the next playFile create a new player.
        player.release();
        player = null;
    }

    public static void stopRecording() {
        try {
            // stop throws if the recorder was never started or got no data; the exception is
            // printed and release still runs.
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releasing and clearing the field means the next startRecording creates a new recorder.
        recorder.release();
        recorder = null;
    }
}
