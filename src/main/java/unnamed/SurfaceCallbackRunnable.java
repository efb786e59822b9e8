/*
 * Defers a call that carries a width and height to one of two static helpers, chosen by type, as a
 * Runnable.
 */
package unnamed;

import org.amazon.chime.webrtc.SurfaceTextureHelper;
import org.amazon.chime.webrtc.SurfaceViewRenderer;

public final class SurfaceCallbackRunnable implements Runnable {

    public final int type;

    public final Object target;
    public final int width;
    public final int height;

    /**
     * The type comes last in the arguments even though it is the first field assigned.
     */
    public SurfaceCallbackRunnable(Object target, int width, int height, int type) {
        this.type = type;

        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Type 0 needs target to be a SurfaceTextureHelper, and any other value needs a
                // SurfaceViewRenderer; otherwise the cast throws ClassCastException.
                SurfaceTextureHelper.d((SurfaceTextureHelper) target, width, height);
                break;
            default:
                SurfaceViewRenderer.a((SurfaceViewRenderer) target, width, height);
                break;
        }
    }
}
