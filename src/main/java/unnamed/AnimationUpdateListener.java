/*
 * Routes each frame update of a ValueAnimator to one of two static helpers, chosen by the kind
 * fixed at construction. The target and extra objects pass through unchanged, cast to the types
 * that branch expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch in onAnimationUpdate: 0 picks the first, and every other value picks the
     * second.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public AnimationUpdateListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            // Kind 0 expects target to be an ExpandCollapseAnimationHelper and extra a Rect; any
            // other pairing throws ClassCastException on the first frame.
            case 0:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) extra, valueAnimator);
                break;
            // Any kind other than 0, such as 1 or -1, lands here, so target must be a
            // ViewPropertyAnimatorUpdateListener and extra a View.
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) target, (View) extra, valueAnimator);
                break;
        }
    }
}
