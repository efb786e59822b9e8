package unnamed;

import android.app.Activity;

/**
 * Base of the Jo screen's popups (PersonalityFilterDialog): a BaseDialog whose layout, named by
 * the subclass's getLayoutId, is inflated into mView before the subclass constructor goes on.
 */
public abstract class JoDialogController extends BaseDialog {

    public JoDialogController(Activity activity) {
        super(activity);
    }
}
