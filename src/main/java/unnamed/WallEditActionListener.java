package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WallEditActivity;
import com.fenvador.ecapp.activity.WallEditListener;
import com.fenvador.ecapp.activity.WallEditMediaSelectListener;
import com.fenvador.ecapp.activity.WallEditPhotoCallback;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wall editor taps: 0 the subscription setting link opens the subscription channel settings
 * (onResume reloads them on return), 1 the add-photo area asks where the photo comes from:
 * camera, album or the built-in material gallery.
 */
public final class WallEditActionListener implements View.OnClickListener {
    final WallEditActivity activity;
    final int action;

    public WallEditActionListener(WallEditActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            ActivityNavigator.startActivity(activity, WomenSubscribeActivity.class);
            return;
        }
        List<String> items = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.photo_choose)));
        items.add(activity.getString(R.string.material_gallery));
        new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback(new WallEditMediaSelectListener(activity, new WallEditPhotoCallback(activity),
                        new WallEditDoneListener(activity), new WallEditListener(activity)))
                .show();
    }
}
