/*
 * Turns a choice in a dialog list into a wall type and opens WallEditActivity for a result with
 * that type in the bundle. Position 0 gives wall_type 1, and any other position gives 2.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.activity.WallEditActivity;

public final class WallTypeChooser implements MaterialDialog.ListCallback {
    final WallActivity activity;

    public WallTypeChooser(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        if (position == 0) {
           Bundle bundle = new Bundle();
           bundle.putInt("wall_type", 1);
           // Both branches use request code 10112, so only the bundle tells the two types apart.
           ActivityNavigator.launchForResult(this.activity, WallEditActivity.class, bundle, 10112);
        } else {
           Bundle bundle = new Bundle();
           bundle.putInt("wall_type", 2);
           ActivityNavigator.launchForResult(this.activity, WallEditActivity.class, bundle, 10112);
        }

    }
}
