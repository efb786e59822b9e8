package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): a video frame holding a buffer, its rotation and timestamp. */
public class VideoFrame {
    /** Pixel data of a frame; released once nobody uses it. */
    public interface Buffer {
        Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight);

        void release();
    }

    /** A buffer in I420 layout. */
    public interface I420Buffer extends Buffer {
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    /** Releases the frame's buffer. */
    public void release() {
        buffer.release();
    }
}
