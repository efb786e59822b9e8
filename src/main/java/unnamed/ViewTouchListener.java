/*
 * Touch listener that dispatches on the type chosen at construction. Type 0 forwards to the target
 * DragStartHelper's onTouch, type 1 passes the SearchView, view and event to SearchView.c, and any
 * other value goes to VoiceRecorderView.handleTouch. The returned boolean reports whether the
 * event was consumed, and a target of the wrong class throws ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;
import com.fenvador.ecapp.view.VoiceRecorderView;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            case 1:
                return SearchView.c((SearchView) this.target, view, motionEvent);
            default:
                return VoiceRecorderView.handleTouch((VoiceRecorderView) this.target, motionEvent);
        }
    }
}
