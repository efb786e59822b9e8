/*
 * Redraws the blur layout, then re-posts itself after 1000 / fps milliseconds; for example, 30 fps
 * gives a 33 ms delay, because integer division truncates.
 */
package unnamed;

import android.view.Choreographer;

import com.fenvador.ecapp.blur.BlurLayout;

public final class BlurFrameCallback implements Choreographer.FrameCallback
{
    final BlurLayout  blurLayout;

    public BlurFrameCallback(BlurLayout blurLayout)
    {
        this.blurLayout = blurLayout;
    }

    @Override
    public final void doFrame(long frameTimeNanos)
    {
        blurLayout.invalidate();
        Choreographer.getInstance().postFrameCallbackDelayed(this, 1000 / BlurLayout.getFps(blurLayout));
    }
}
