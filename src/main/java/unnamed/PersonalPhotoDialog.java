/*
 * Dialog that shows a list of attachment images in a horizontal, page-snapping RecyclerView with
 * delete, close and privacy buttons. setSelectedImages must run before the privacy label can
 * update: it stores the list and the index, scrolls to that index and sets the label from the
 * selected item's lock flag. The adapter reaches the list through getItemImages. refreshAdapter
 * redraws the whole list and refreshSelected redraws only the selected item and its label after it
 * changes.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.fenvador.appv2.R;

import java.util.ArrayList;

public final class PersonalPhotoDialog extends BaseDialog {
    LinearLayoutManager horizontalDisplayManager;
    private TextView txtPrivacy;
    RecyclerView recyclerDisplay;
    private ArrayList<AttachmentItem> mItemImages;
    /**
     * Starts at -1 until setSelectedImages supplies a position.
     */
    int mSelectIndex = -1;
    private RecyclerView.Adapter disaplyAdapter = new PersonalImageAdapter(this);

    public PersonalPhotoDialog(Activity activity) {
        super(activity);

        mView.findViewById(R.id.txt_delete)
                .setOnClickListener(new DeleteClickListener(this));

        mView.findViewById(R.id.btn_close).setOnClickListener(new CloseClickListener(this));

        txtPrivacy = mView.findViewById(R.id.txt_privacy);
        txtPrivacy.setOnClickListener(new GridPhotoClickListener(this));

        recyclerDisplay = mView.findViewById(R.id.recycler_display);

        horizontalDisplayManager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        recyclerDisplay.setLayoutManager(horizontalDisplayManager);
        // PagerSnapHelper stops each fling on a single item, so the list pages one image at a
        // time.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerDisplay);
        recyclerDisplay.setAdapter(disaplyAdapter);
        recyclerDisplay.addOnScrollListener(new SelectIndexScrollListener(this));
    }

    public static ArrayList getItemImages(PersonalPhotoDialog dialog) {
        return dialog.mItemImages;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_personal_photo_setting;
    }

    public final void setSelectedImages(int position, ArrayList<AttachmentItem> list) {
        // A null list is ignored, which keeps the previous images and selection.
        if (list == null) return;
        mItemImages = list;
        mSelectIndex = position;
        recyclerDisplay.scrollToPosition(position);
        updatePrivacyText();
    }

    public final void refreshAdapter() {
        disaplyAdapter.notifyDataSetChanged();
    }

    public final void refreshSelected() {
        disaplyAdapter.notifyItemChanged(mSelectIndex);
        updatePrivacyText();
    }

    public final void updatePrivacyText() {
        // Requires mItemImages to be set and mSelectIndex to be a valid index whenever the list is
        // non-empty; an empty list leaves the label unchanged.
        if (mItemImages.size() == 0) return;
        // The label shows the opposite state: locked items get personal_privacy_unlock and
        // unlocked ones get personal_privacy_lock.
        if (mItemImages.get(mSelectIndex).isLock()) {
            txtPrivacy.setText(R.string.personal_privacy_unlock);
        } else {
            txtPrivacy.setText(R.string.personal_privacy_lock);
        }
    }
}
