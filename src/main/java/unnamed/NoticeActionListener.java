/*
 * Dialog callback for one notice: cancel and dismiss do nothing, while confirm marks the notice
 * read by its id and then opens the personal edit screen from the same activity.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.PersonalEditActivity;
import com.fenvador.ecapp.api.data.Notices;

public final class NoticeActionListener
    implements ActionCallback {
  final BaseActivity baseActivity;
  final Notices notice;

  public NoticeActionListener(BaseActivity baseActivity, Notices notice) {
    this.baseActivity = baseActivity;
    this.notice = notice;
  }

  @Override
  public final void onCancel() { }

  @Override
  public final void onDismiss() { }

  @Override
  public final void onConfirm() {
    BaseActivity baseActivity = this.baseActivity;
    int id = notice.getId();
    int zeroValue = BaseActivity.ZERO_VALUE;
    baseActivity.markNoticeRead(id);
    ActivityNavigator.open(baseActivity, PersonalEditActivity.class);
  }
}
