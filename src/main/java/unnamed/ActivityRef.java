/*
 * Wraps a BaseActivity as an ActivityListener and keeps only that reference in a field.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;

public final class ActivityRef implements ActivityListener {

    final BaseActivity activity;

    public ActivityRef(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
