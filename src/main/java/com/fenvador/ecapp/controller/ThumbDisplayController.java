/*
 * Shows a member's photos in a full-size swipe pager with a thumbnail strip below it. For each
 * photo it decides whether to show it sharp, blurred with an unlock button, or watermarked with
 * the member's name. updateController stores the member id, name, start index and list; the pager
 * adapter reads these fields on every bind, and the thumbnail adapter receives the same list.
 * Tapping a thumbnail scrolls the pager to that photo. Tapping unlock fires the reload callback,
 * then the AdCallback's friend-invite request. The viewer's own id is read once from preferences
 * and compared with the shown member's id.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.adapter.ThumbHorizontalAdapter;
import com.fenvador.ecapp.api.data.UploadImage;
import com.fenvador.ecapp.utils.ImageUtil;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.ImageUtils;
import unnamed.ReloadCallback;

public class ThumbDisplayController extends BaseController {
    /**
     * Implemented by the host screen; in this class the unlock button calls requestFriendInvite.
     */
    public interface AdCallback{
        void showAd();
        void requestFriendInvite();
    }

    AdCallback mCallback;
    ReloadCallback mReloadCallback;

    /**
     * The list given to updateController; both the pager adapter and the thumbnail click handler
     * index into it. It stays null until then.
     */
    private ArrayList<UploadImage> uploadImages;
    private int defaultIndex=0;
    /**
     * Stays 0 until updateController. A value equal to myMemberId means the viewer's own photos.
     * -2 and -3 select the sharp watermarked display. Any other id selects the display that locks
     * photos whose private flag is 0.
     */
    private int displayMemberId=0;
    private int myMemberId=0;

    /**
     * Drawn as the watermark on photos that setImage shows sharp.
     */
    private String displayMemberName="";

    private ArrayList<Integer> displayRecord = new ArrayList<>();

    private ThumbHorizontalAdapter thumbAdapter;
    LinearLayoutManager horizontalDisplayManager;
    LinearLayoutManager horizontalThumbManager;

    /**
     * Pager adapter that binds one full-size photo per page. It reads uploadImages,
     * displayMemberId and myMemberId live on every bind, so updateController must set them before
     * calling notifyDataSetChanged.
     */
    private RecyclerView.Adapter disaplyadapter = new RecyclerView.Adapter() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_personal, parent, false);
            CustomViewHolder cHolder = new CustomViewHolder(view);

            // The listener is attached once per holder, not per bind; it needs no position because
            // it does the same thing for every page. The reload callback runs even when no
            // AdCallback is set.
            cHolder.btnUnlock.setOnClickListener(view1 -> {
                if(mReloadCallback!=null){
                    mReloadCallback.onReload();
                }
                if(mCallback==null){
                    return;
                }
                mCallback.requestFriendInvite();
            });

            return cHolder;
        }

        @Override
        public long getItemId(int position) {
            // Stable ids come from the image id, so image ids must be unique within the list for
            // RecyclerView to track items correctly.
            UploadImage aImage = uploadImages.get(position);
            return aImage.getImage_id();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CustomViewHolder customViewHolder = CustomViewHolder.class.cast(holder);

            UploadImage aImage = uploadImages.get(position);

            customViewHolder.contentView.setTag(aImage);
            customViewHolder.rlLock.setTag(aImage);

            //我自己的照片
            if(displayMemberId==myMemberId){
                // Own photos load straight through Glide rather than setImage, so they get neither
                // blur nor watermark.
                Glide.with(customViewHolder.imageView)
                        .load(aImage.getImage_url())
                        .into(customViewHolder.imageView);

                customViewHolder.btnUnlock.setVisibility(View.GONE);
                customViewHolder.rlLock.setVisibility(View.GONE);

                // For the owner, private flag 0 shows the lock overlay. For another member, the
                // same flag blurs the photo and offers unlock. For example, such a photo is sharp
                // with rlLock shown to its owner, and blurred with btnUnlock shown to anyone else.
                if(aImage.getImage_private()==0){
                    customViewHolder.rlLock.setVisibility(View.VISIBLE);
                }
            }
            else if(-2 == displayMemberId){
                setImage(customViewHolder.imageView,aImage.getImage_url(),false);
                customViewHolder.btnUnlock.setVisibility(View.GONE);
                customViewHolder.rlLock.setVisibility(View.GONE);


            }
            else if(-3 == displayMemberId){
                setImage(customViewHolder.imageView,aImage.getImage_url(),false);

                customViewHolder.btnUnlock.setVisibility(View.GONE);
                customViewHolder.rlLock.setVisibility(View.GONE);
            }
            else {
                // Both controls are set on every path because holders are recycled and may still
                // carry another photo's visibility.
                customViewHolder.rlLock.setVisibility(View.GONE);
                if (aImage.getImage_private() == 0) {
                    customViewHolder.btnUnlock.setVisibility(View.VISIBLE);
                    setImage(customViewHolder.imageView,aImage.getImage_url(),true);
                } else {
                    setImage(customViewHolder.imageView,aImage.getImage_url(),false);
                    customViewHolder.btnUnlock.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Zero pages until updateController supplies a list.
            return uploadImages==null?0:uploadImages.size();
        }


    };

    public void setCallback(AdCallback callback){
        mCallback = callback;
    }

    /** Asked to reload (send the friend invite) when the unlock button is tapped. */
    public void setReloadCallback(ReloadCallback callback){
        mReloadCallback = callback;
    }


    public ThumbDisplayController(Activity activity){
        super(activity);

        // Read once, so member info must already be stored in preferences when the controller is
        // built.
        myMemberId = AppPreferences.getInstance(activity).getMemberInfo().getMember_id();
        View btnClose = mView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //display
        RecyclerView displayView = mView.findViewById(R.id.recycler_display);
        horizontalDisplayManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        displayView.setLayoutManager(horizontalDisplayManager);
        // PagerSnapHelper makes the horizontal pager settle on one whole photo per swipe.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(displayView);

        // Must come before setAdapter, since RecyclerView refuses to change stable ids on an
        // adapter that already has observers.
        disaplyadapter.setHasStableIds(true);
        displayView.setAdapter(disaplyadapter);

        //thumbnail
        RecyclerView thumb = mView.findViewById(R.id.recycler_thumbnail);
        horizontalThumbManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        thumb.setLayoutManager(horizontalThumbManager);
        thumbAdapter = new ThumbHorizontalAdapter();
        thumbAdapter.setCallback(new ThumbHorizontalAdapter.Callback() {
            @Override
            public void onClick(UploadImage uploadImage) {
                // Finds the tapped image in the current list with indexOf, which uses
                // UploadImage.equals. It then jumps the pager to that index without animation.
                int position = uploadImages.indexOf(uploadImage);
                horizontalDisplayManager.scrollToPosition(position);
            }
        });
        thumb.setAdapter(thumbAdapter);
    }

    public void updateController(int memberId, String memberName,int selectIndex,ArrayList<UploadImage> urls){
        displayMemberId = memberId;
        displayMemberName = memberName;
        // Fields are assigned before the adapters refresh, because binding reads them. For
        // example, updateController(id, name, 3, list) opens both strips at index 3, and the index
        // is not checked against the list size.
        uploadImages = urls;
        defaultIndex = selectIndex;

        thumbAdapter.update(urls);
        disaplyadapter.notifyDataSetChanged();
        horizontalThumbManager.scrollToPosition(defaultIndex);
        horizontalDisplayManager.scrollToPosition(defaultIndex);

        thumbAdapter.setDisplayRule(memberId,myMemberId);
    }

    /**
     * Before loading, removes any view with ImageUtil.TEMP_ID from the image's parent, which must
     * be a ConstraintLayout or the cast fails. It then loads url either blurred through
     * ImageUtil.getBlurImageSetting or sharp with a name watermark.
     */
    private void setImage(ImageView displayImage, String url, boolean isHide){
        ConstraintLayout parent = (ConstraintLayout) displayImage.getParent();
        View oldTemp = parent.findViewById(ImageUtil.TEMP_ID);
        parent.removeView(oldTemp);

        if(isHide){
            Glide.with(displayImage)
                    .load(url)
                    .apply(ImageUtil.getBlurImageSetting(10))
                    .into(displayImage);
        }
        else{
            Glide.with(displayImage)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide pass the failure on to the target as
                            // usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // A drawable that is not a BitmapDrawable is first drawn onto a new bitmap.
                            Bitmap bitmap = ImageUtils.toBitmap(resource);

                            // The name is read when the image arrives, so it reflects the latest
                            // updateController call.
                            ImageUtil.addWaterMark(displayImage,bitmap,displayMemberName,true);
                            displayImage.setImageBitmap(bitmap);

                            // Returning true tells Glide the resource is handled, so Glide does
                            // not set the plain drawable and overwrite the watermarked bitmap.
                            return true;
                        }
                    })
                    .into(displayImage);



        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_thumb_display;
    }

    /**
     * Holds one pager page: the photo, the unlock button for locked photos, and the lock overlay
     * for the owner's flagged photos.
     */
    private static class CustomViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public ImageView imageView;

        public Button btnUnlock;
        public RelativeLayout rlLock;

        public CustomViewHolder(View view) {
            super(view);
            this.contentView = view;
            this.imageView = view.findViewById(R.id.imageView);
            btnUnlock = view.findViewById(R.id.btn_unlock);
            rlLock = view.findViewById(R.id.rl_lock);
        }

    }

    /**
     * The member name watermarked on the shown photo (BlurredImageCallback).
     */
    public static String getDisplayMemberName(ThumbDisplayController controller) {
        return controller.displayMemberName;
    }

    /**
     * The callback the unlock button asks to reload (ClickDispatcher action 0); null until set.
     */
    public static ReloadCallback getReloadCallback(ThumbDisplayController controller) {
        return controller.mReloadCallback;
    }
}
