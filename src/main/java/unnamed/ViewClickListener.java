package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.BaseActivity;

/**
 * One click listener for several views; type picks the action and the types owner and target are
 * cast to: 1 ApplyRewardDialog confirm, 3 PostCommentBonusView confirm, 9 TagListAdapter tag row,
 * 11 GalleryPhotoAdapter photo.
 */
public final class ViewClickListener implements View.OnClickListener {
    final int type;
    final Object owner;
    final Object target;

    public ViewClickListener(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                ApplyRewardDialog.handleConfirm((ApplyRewardDialog) owner, (BaseActivity) target);
                return;
            case 3:
                PostCommentBonusView.handleConfirm((PostCommentBonusView) owner, (BaseActivity) target);
                return;
            case 9:
                TagListAdapter.onTagClicked((TagListAdapter) owner, (TagViewHolder) target);
                return;
            case 11:
                GalleryPhotoAdapter.onItemClick((GalleryPhotoAdapter) owner, (PhotoViewHolder) target);
                return;
            default:
                return;
        }
    }
}
