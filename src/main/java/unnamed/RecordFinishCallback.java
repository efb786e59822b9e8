package unnamed;

/** A VoiceRecorderView recording of at least one second has ended. */
public interface RecordFinishCallback {
    void onFinish();
}
