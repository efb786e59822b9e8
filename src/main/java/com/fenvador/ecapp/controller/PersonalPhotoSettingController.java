/*
 * Shows ItemImage photos one per page in a horizontal, snapping RecyclerView and keeps
 * mSelectIndex on the page where the user stops. The list is the one passed to updateController
 * and is shared by reference. The privacy button and the confirmed delete dialog hand the selected
 * item to the host, which must be a PersonalGridPhotoActivity. updateImageStatus and
 * updateControllerAdapter let the host redraw after it changes that item or the list, and
 * updateLock keeps the privacy label in step with the selected photo's lock flag.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.PersonalGridPhotoActivity;
import com.fenvador.ecapp.model.bean.ItemImage;

import java.util.ArrayList;

public class PersonalPhotoSettingController extends BaseController {

    RecyclerView recyclerDisplay;
    LinearLayoutManager horizontalDisplayManager;
    /**
     * Position of the selected photo in mItemImages. The value -1 means none, and the delete and
     * privacy taps do nothing then.
     */
    int mSelectIndex = -1;

    private TextView txtPrivacy;

    public PersonalPhotoSettingController(final Activity activity) {
        super(activity);

        mView.findViewById(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectIndex == -1) {
                    return;
                }
                showDeleteAlert();
            }
        });
        mView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txtPrivacy = mView.findViewById(R.id.txt_privacy);
        txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectIndex == -1) {
                    return;
                }
                ItemImage item = mItemImages.get(mSelectIndex);
                PersonalGridPhotoActivity.class.cast(mActivity).onUpdateAdapter(item);
            }
        });

        recyclerDisplay = mView.findViewById(R.id.recycler_display);

        horizontalDisplayManager = new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false);
        recyclerDisplay.setLayoutManager(horizontalDisplayManager);
        // PagerSnapHelper makes each fling settle on one item at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerDisplay);
        recyclerDisplay.setAdapter(disaplyAdapter);

        recyclerDisplay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The selection is read only when scrolling stops. Swiping from photo 0 to photo 1
                // sets mSelectIndex to 1 and relabels the privacy button for that photo.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerDisplay.getLayoutManager();
                    mSelectIndex = layoutManager.findFirstVisibleItemPosition();
                    updateLock();
                } // 스크롤 멈춤 감지

            }
        });

    }

    /**
     * Rebinds just the selected page, which shows or hides its lock overlay, and then refreshes
     * the label from the same item.
     */
    public void updateImageStatus() {
        disaplyAdapter.notifyItemChanged(mSelectIndex);
        updateLock();
    }

    public void showDeleteAlert() {
        new MaterialDialog.Builder(mActivity)
                .content(R.string.delete_message)
                .positiveText(R.string.confirm_text)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The position is read again from the layout rather than taken from
                        // mSelectIndex, so the photo sent for deletion is the one on screen when
                        // the user confirms.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerDisplay.getLayoutManager();
                        mSelectIndex = layoutManager.findFirstVisibleItemPosition();
                        ItemImage item = mItemImages.get(mSelectIndex);
                        PersonalGridPhotoActivity.class.cast(mActivity).requestDeletePhoto(item);
                    }
                })
                .negativeText(R.string.cancel_text)
                .show();
    }

    /**
     * The label names the opposite action: a locked photo shows the unlock text and an unlocked
     * one shows the lock text. An empty list returns before any index is used.
     */
    private void updateLock() {
        if (mItemImages.size() == 0) {
            return;
        }
        ItemImage item = mItemImages.get(mSelectIndex);
        if (item.isLock()) {
            txtPrivacy.setText(R.string.personal_privacy_unlock);
        } else {
            txtPrivacy.setText(R.string.personal_privacy_lock);
        }
    }


    private ArrayList<ItemImage> mItemImages;

    /**
     * Rebinds every page, for when the list's size or contents change rather than a single item.
     */
    public void updateControllerAdapter() {
        disaplyAdapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the old one is kept. The list is stored as given, so changes the
     * caller makes show up after a notify call. Passing position 3 scrolls to the fourth photo and
     * labels the button for it.
     */
    public void updateController(ArrayList<ItemImage> itemImages, int position) {
        if(itemImages == null) {
            return;
        }
        mItemImages = itemImages;
        mSelectIndex = position;
        recyclerDisplay.scrollToPosition(position);
        updateLock();
    }

    /**
     * Field initializers run before the constructor body, so this adapter exists when setAdapter
     * is called there. getItemCount returns 0 until updateController supplies a list.
     */
    private RecyclerView.Adapter disaplyAdapter = new RecyclerView.Adapter() {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_personal, parent, false);
            CustomViewHolder viewHolder = new CustomViewHolder(view);
            // The unlock button is hidden on every page of this viewer.
            viewHolder.btnUnlock.setVisibility(View.GONE);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            CustomViewHolder viewHolder = CustomViewHolder.class.cast(holder);
            ItemImage item = mItemImages.get(position);
            // Each item is stamped with its current adapter position and attached to the lock
            // overlay as a tag, so code holding that view can get back to the item.
            item.setPosition(position);
            viewHolder.rlLock.setTag(item);
            if (item.isLock()) {
                viewHolder.rlLock.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlLock.setVisibility(View.GONE);
            }

            Glide.with(viewHolder.imageView).load(item.getFileUrl()).into(viewHolder.imageView);
        }

        @Override
        public int getItemCount() {
            return mItemImages == null ? 0 : mItemImages.size();
        }
    };


    /**
     * Caches the page's views so binding does not search the layout again for each item.
     */
    private static class CustomViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public ImageView imageView;
        public Button btnUnlock;
        public RelativeLayout rlLock;

        public CustomViewHolder(View view) {
            super(view);
            contentView = view;
            imageView = view.findViewById(R.id.imageView);
            btnUnlock = view.findViewById(R.id.btn_unlock);
            rlLock = view.findViewById(R.id.rl_lock);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_personal_photo_setting;
    }

}
