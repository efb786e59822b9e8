package unnamed;

import com.fenvador.ecapp.activity.SettingBlockUsersActivity;

/** The block list reached its end: load the next page. */
public final class BlockListLoadMoreListener implements ChatEventCallback {
    final SettingBlockUsersActivity activity;

    public BlockListLoadMoreListener(SettingBlockUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.loadBlockList();
    }
}
