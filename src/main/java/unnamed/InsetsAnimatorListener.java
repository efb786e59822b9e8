/*
 * Animator update listener that forwards each frame to a static Protection helper picked by kind:
 * 0 goes to Protection.b and any other value to Protection.a, together with the animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class InsetsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Protection protection;

    public InsetsAnimatorListener(Protection arg, int kind) {
        this.kind = kind;
        this.protection = arg;
    }

    @Override // ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                Protection.b(protection, valueAnimator);
                return;
            default:
                Protection.a(protection, valueAnimator);
        }
    }
}
