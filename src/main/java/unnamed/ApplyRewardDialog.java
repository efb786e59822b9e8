/*
 * Reward prompt dialog built on the view (mView) that BaseDialog has ready by the time super
 * returns. The constructor binds the title, subtitle and confirm views and gives the confirm
 * button a click listener that holds this dialog and the activity. The static handleConfirm takes
 * the dialog and an activity and acts only after setCallback has stored a callback.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ApplyRewardActivity;
import com.fenvador.ecapp.activity.BaseActivity;

public final class ApplyRewardDialog extends BaseDialog {

    private TextView txtTitle;

    private TextView txtSubtitle;

    private Button btnConfirm;

    private TextView txtExplain;

    private ApplyRewardCallback mCallback;

    public ApplyRewardDialog(BaseActivity activity) {
        super(activity);
        txtTitle = mView.findViewById(R.id.textView23);
        txtSubtitle = mView.findViewById(R.id.textView24);
        btnConfirm = mView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new ViewClickListener(1,this,activity));
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.layout_get_points;
    }

    public final void setCallback(ApplyRewardCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * The argument is a string resource id, not text: TextView.setText(int) looks it up, so a
     * number that is not a resource id throws Resources.NotFoundException.
     */
    public final void setSubtitle(int subtitle) {
        txtSubtitle.setText(subtitle);
    }

    // Opens the reward application screen, notifies the callback and closes the dialog.
    public static void handleConfirm(ApplyRewardDialog dialog, BaseActivity activity) {
        // With no callback the call does nothing: no screen opens and the dialog stays visible.
        if(dialog.mCallback == null){
            return;
        }
        ActivityNavigator.start(activity, ApplyRewardActivity.class);
        dialog.mCallback.onApplyReward();
        dialog.dismiss();
    }
}
