/*
 * Static helpers that construct RemoteUserInfo and PrecomputedText.Params.Builder, passing their
 * arguments straight through.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class AndroidObjectFactory
{
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(
            int pid, int uid, String packageName)
    {
        // The parameter order differs from the constructor's, which takes packageName first.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint)
    {
        return new PrecomputedText.Params.Builder(paint);
    }
}
