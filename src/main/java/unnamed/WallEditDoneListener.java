/*
 * When done, asks the wall edit activity to pick an image, passing 10101 and false.
 */
package unnamed;

import com.fenvador.ecapp.activity.WallEditActivity;

public final class WallEditDoneListener implements CompletionCallback {
    final WallEditActivity activity;

    public WallEditDoneListener(WallEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void done() {
        this.activity.pickImage(10101, false);
    }
}
