package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.TagListResult;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The wall editor's tag panel: a popup at the bottom of the screen listing the post's tags with
 * their count. Tapping a tag reports onItemClick, its delete icon onModifyTag (the tag leaves the
 * panel), and the add button onAddNewTag. onShow and onHide follow the popup.
 */
public final class PagerContainer {

    /** Told what happens in the panel. */
    public interface PagerCallback {
        void onItemClick(Object object);

        void onAddNewTag();

        void onModifyTag(Object object);

        void onShow();

        void onHide();
    }

    private final Activity activity;
    private final PopupWindow popupWindow;
    private final TextView txtSelectedCount;
    private final FlexboxLayout layoutTags;
    private final ArrayList<TagListResult.Tag> tags = new ArrayList<>();
    private PagerCallback callback;

    public PagerContainer(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_post_tag_pager, null);
        txtSelectedCount = view.findViewById(R.id.txtSelectedCount);
        layoutTags = view.findViewById(R.id.layoutTags);
        view.findViewById(R.id.btnAddTag).setOnClickListener(v -> {
            if (callback != null) {
                callback.onAddNewTag();
            }
        });
        // Focusable, so a touch outside or the back key closes the panel.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (callback != null) {
                callback.onHide();
            }
        });
    }

    public final void setCallback(PagerCallback callback) {
        this.callback = callback;
    }

    /** Copies the list, so later changes of the caller's list do not show here. */
    public final void setTags(List<TagListResult.Tag> list) {
        tags.clear();
        tags.addAll(list);
        showTags();
        setSelectedTagsCount(tags.size());
    }

    /** Shows the count; at 0 there is nothing left to show and the panel closes. */
    public final void setSelectedTagsCount(int count) {
        txtSelectedCount.setText(activity.getString(R.string.wall_edit_selected_tag_count, count));
        if (count == 0 && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Does nothing while the panel is already open. */
    public final void show() {
        if (popupWindow.isShowing() || activity.isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (callback != null) {
            callback.onShow();
        }
    }

    private void showTags() {
        layoutTags.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (TagListResult.Tag tag : tags) {
            View item = inflater.inflate(R.layout.item_post_tag, layoutTags, false);
            TextView txtItem = item.findViewById(R.id.txtItem);
            txtItem.setText(activity.getString(R.string.hash_tag_input, tag.getContext()));
            txtItem.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(tag);
                }
            });
            // The tag leaves the panel before the callback runs, since the callback may close it.
            item.findViewById(R.id.imgDelete).setOnClickListener(v -> {
                tags.remove(tag);
                showTags();
                if (callback != null) {
                    callback.onModifyTag(tag);
                }
            });
            layoutTags.addView(item);
        }
    }
}
