package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.PersonalProfileEditActivity;
import com.fenvador.ecapp.api.data.Notices;

/** A notice asking to change the living area: confirming marks it read and opens the profile form, where the area is set. */
public final class ChangeRegionNoticeListener implements ActionCallback {
    final BaseActivity activity;
    final Notices notice;

    public ChangeRegionNoticeListener(BaseActivity activity, Notices notice) {
        this.activity = activity;
        this.notice = notice;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onConfirm() {
        this.activity.markNoticeRead(notice.getId());
        ActivityNavigator.startActivity(this.activity, PersonalProfileEditActivity.class);
    }
}
