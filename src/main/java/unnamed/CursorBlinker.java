package unnamed;

import com.fenvador.ecapp.view.VerificationCodeEditText;

/**
 * Redraws the verification code field every 500 ms while its cursor is active; each redraw flips
 * the drawn cursor, which makes it blink. cancel stops it (window or view gone), resume allows it
 * again.
 */
public final class CursorBlinker implements Runnable {
    private static final long BLINK = 500;

    final VerificationCodeEditText view;
    private boolean cancelled;

    public CursorBlinker(VerificationCodeEditText view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (cancelled) {
            return;
        }
        view.removeCallbacks(this);
        if (view.isCursorActive()) {
            view.invalidate();
            view.postDelayed(this, BLINK);
        }
    }

    public final void cancel() {
        if (!cancelled) {
            view.removeCallbacks(this);
            cancelled = true;
        }
    }

    public final void resume() {
        cancelled = false;
    }
}
