package unnamed;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.utils.DisplayDataUtil;

/**
 * Pickers shown from forms.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** The list of areas (cities); the chosen item goes to callback. */
    public static void showAreaPicker(Activity activity, MaterialDialog.ListCallback callback) {
        DisplayDataUtil.openCityAlert(activity, callback);
    }
}
