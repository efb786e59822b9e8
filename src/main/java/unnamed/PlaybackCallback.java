package unnamed;

/** Told by a VoicePlayerView when its voice starts (true) or stops (false) playing. */
public interface PlaybackCallback {
    void onPlayStateChanged(Boolean isPlaying);
}
