/*
 * Dialog that fills four text views from bindContent and offers a confirm button wired through
 * ViewClickListener kind 3 with the activity. handleConfirm acts only when a BonusActionState
 * callback has been set: it opens ApplyRewardActivity, marks the callback's notice as read through
 * the callback's activity, and closes the dialog. Views are looked up from mView in the
 * constructor, after the super constructor has run.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ApplyRewardActivity;
import com.fenvador.ecapp.activity.BaseActivity;

public final class PostCommentBonusView extends BaseDialog {
    private TextView txtTitle;
    private TextView txtSubtitle;
    private TextView txtPosterNameAge;
    private TextView txtFeedContent;
    private Button btnConfirm;
    private BonusActionState mCallback;

    public PostCommentBonusView(BaseActivity mActivity) {
        super(mActivity);
        this.txtTitle = mView.findViewById(R.id.txt_title);
        this.txtSubtitle = mView.findViewById(R.id.txt_subtitle);
        this.txtPosterNameAge = mView.findViewById(R.id.txt_poster_name_age);
        this.txtFeedContent = mView.findViewById(R.id.txt_feed_content);
        this.btnConfirm = mView.findViewById(R.id.btn_confirm);
        this.btnConfirm.setOnClickListener(new ViewClickListener(3, this, mActivity));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_post_comment_bonus;
    }

    public final void setCallback(BonusActionState callback) {
        mCallback = callback;
    }

    public static void handleConfirm(PostCommentBonusView view, BaseActivity mActivity) {
        // Without a callback, confirming does nothing and the dialog stays open.
        if (view.mCallback != null) {
            ActivityNavigator.startActivity(mActivity, ApplyRewardActivity.class);
            BonusActionState callback = (BonusActionState) view.mCallback;
            // getClass throws NullPointerException if the callback is null, and the same holds for
            // the activity two lines below.
            callback.getClass();
            BaseActivity activity = callback.activity;
            activity.getClass();
            // The notice id comes from the callback's own notice, not from anything shown in this
            // dialog.
            activity.markNoticeRead(callback.notice.getId());
            view.close();
        }
    }

    /**
     * The parameters are placed by position: signal fills the poster name and age view, and imgUrl
     * is shown as plain text in the feed content view.
     */
    public final void bindContent(String title, String content, String signal, String imgUrl) {
        txtTitle.setText(title);
        txtSubtitle.setText(content);
        txtPosterNameAge.setText(signal);
        txtFeedContent.setText(imgUrl);
    }
}
