/*
 * A dialog that shows a summary of a Join (place, budget text, limit text, sign-up count and
 * content) and holds a leave-message input. The constructor looks up every view in the base
 * dialog's mView and fills the summary fields. Confirm and cancel buttons get listener objects
 * built around this dialog. A StringListener set through setCallback can be read through the
 * static getCallback.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Join;

public final class JoinSuccessView extends BaseDialog {
    /**
     * Null until setCallback is called, so anything that reads getCallback must handle null.
     */
    private StringListener callback;
    ConstraintLayout layoutTips;
    TipsHelper customTipsUtil;
    EditText editLeave;
    TextView txtInfoArea;
    TextView txtInfoBudget;
    TextView txtInfoDream;
    TextView txtInfoNumber;
    TextView txtDescription;
    TextView txtTips;

    public JoinSuccessView(FragmentActivity fragmentActivity, Join join) {
        // The lookups below read mView right after the super constructor, so the base dialog must
        // have inflated the layout from getLayoutId by then, and that layout must contain every id
        // used here.
        super(fragmentActivity);
        this.editLeave = mView.findViewById(R.id.edit_leave);
        this.txtInfoArea = mView.findViewById(R.id.txt_info_area);
        this.txtInfoBudget = mView.findViewById(R.id.txt_info_budget);
        this.txtInfoDream = mView.findViewById(R.id.txt_info_dream);
        this.txtInfoNumber = mView.findViewById(R.id.txt_info_number);
        this.txtDescription = mView.findViewById(R.id.txt_description);
        this.layoutTips = mView.findViewById(R.id.layoutTips);
        TextView textView = mView.findViewById(R.id.txtTips);
        this.txtTips = textView;
        // TipsHelper gets the same tips text view and container held in the fields, so both act on
        // one set of views.
        this.customTipsUtil = new TipsHelper(textView, this.layoutTips);
        this.txtInfoArea.setText(join.getActive_place());
        this.txtInfoBudget.setText(MemberCardHelper.getSpecialNeedsText(join.getDate_budget()));
        this.txtInfoDream.setText(MemberCardHelper.getLimitText(join.getLimit_option()));
        // Concatenating with an empty string forces the CharSequence overload of setText; if the
        // count were passed as a plain int, setText would treat it as a string resource id.
        this.txtInfoNumber.setText("" + join.getCount_sign());
        this.txtDescription.setText(join.getJoin_content());
        // Both listeners receive this dialog, which gives them access to its fields and its
        // callback.
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new LeaveClickListener(this));
        mView.findViewById(R.id.txt_cancel).setOnClickListener(new ClearTextListener(this));
    }

    public static StringListener getCallback(JoinSuccessView joinSuccessView) {
        return joinSuccessView.callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_jo_success;
    }

    /**
     * Resets only the leave-message input; the summary text views keep the values set in the
     * constructor.
     */
    public final void clearLeaveText() {
        this.editLeave.setText("");
    }

    public final void setCallback(StringListener stringListener) {
        this.callback = stringListener;
    }
}
