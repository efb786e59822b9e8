/*
 * Turns a captured video frame into the cropped and scaled frame that adaptation parameters ask
 * for and passes it on to a VideoProcessor. When the parameters say drop, no frame is produced and
 * nothing is delivered. A delivered frame is released right after onFrameCaptured returns, while
 * the incoming frame is left to its caller.
 */
package unnamed;

import org.amazon.chime.webrtc.VideoFrame;
import org.amazon.chime.webrtc.VideoProcessor;

public abstract class FrameAdaptationHelper {
    public static void deliverAdaptedFrame(VideoProcessor videoProcessor, VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        VideoFrame adaptFrame = adaptFrame(videoFrame, frameAdaptationParameters);
        if (adaptFrame != null) {
            videoProcessor.onFrameCaptured(adaptFrame);
            adaptFrame.release();
        }
    }

    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        // A dropped frame yields null, which deliverAdaptedFrame treats as nothing to send.
        if (frameAdaptationParameters.drop) {
            return null;
        }
        VideoFrame.Buffer buffer = videoFrame.getBuffer();
        int cropX = frameAdaptationParameters.cropX;
        int cropY = frameAdaptationParameters.cropY;
        int cropWidth = frameAdaptationParameters.cropWidth;
        int cropHeight = frameAdaptationParameters.cropHeight;
        int scaleWidth = frameAdaptationParameters.scaleWidth;
        // Crops the given rectangle and scales it, for example cropWidth 1280 by cropHeight 720
        // down to 640 by 360, keeping the source rotation but taking the timestamp from the
        // parameters.
        return new VideoFrame(buffer.cropAndScale(cropX, cropY, cropWidth, cropHeight, scaleWidth, frameAdaptationParameters.scaleHeight), videoFrame.getRotation(), frameAdaptationParameters.timestampNs);
    }
}
