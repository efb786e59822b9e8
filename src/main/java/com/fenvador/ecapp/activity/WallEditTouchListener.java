/*
 * Handles touches in the post editor, chosen by touchType. Type 0 reopens the post tag picker on a
 * press outside any tag item, and other types hide the voice recorder view.
 */
package com.fenvador.ecapp.activity;

import android.view.MotionEvent;
import android.view.View;

public final class WallEditTouchListener implements View.OnTouchListener {

    public final WallEditActivity activity;

    public final int touchType;

    public WallEditTouchListener(WallEditActivity activity, int type) {
        this.touchType = type;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final WallEditActivity thisobj = activity;
        switch (this.touchType) {
            case 0:
                // Action 0 is ACTION_DOWN. Returning false lets the list go on handling the touch,
                // while the other branch consumes it by returning true.
                if (motionEvent.getAction() == 0 && thisobj.rvPostTag.findChildViewUnder(motionEvent.getX(), motionEvent.getY()) == null) {
                    thisobj.showPostTags(thisobj.postTagAdapter.getPostTags());
                }
                return false;
            default:
                thisobj.voiceRecorderView.setVisibility(View.GONE);
                return true;
        }
    }
}
