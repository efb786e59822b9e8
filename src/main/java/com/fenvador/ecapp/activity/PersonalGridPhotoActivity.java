/*
 * Shows and manages the member's uploaded photos. onCreate requests the server's list for
 * ApiResultHandler and sets up a grid that starts at one column; updateSpanCount switches it to
 * three once itemImages has entries. The camera button opens a chooser while fewer than 50 photos
 * are shown. New uploads come back as JSON under 10106 (one photo) or 10107 (a list), are
 * converted by addImage, and set RESULT_OK. deletePhoto2 and changePrivate2 send single-photo
 * requests whose outcomes go to PersonalPhotoResultCallback with 1 or 0.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.UploadImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.AttachmentItem;
import unnamed.ImageItemType;
import unnamed.OpenCameraListener;
import unnamed.PersonalPhotoDialog;
import unnamed.PhotoGridAdapter;

public class PersonalGridPhotoActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    PhotoGridAdapter adapter;
    GridLayoutManager glm;
    /**
     * addImage is the only method in this class that adds to this list, and updateSpanCount reads
     * its size.
     */
    ArrayList<AttachmentItem> itemImages = new ArrayList<>();
    PersonalPhotoDialog personalPhotoSettingController;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_personal_grid_photo);
        // The request starts before the views below are built; because results are delivered
        // through the main-thread scheduler, they cannot be handled until onCreate has returned
        // and glm and adapter exist.
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().getUploadImageList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(this, 4));
        mDisposables.add(disposable);
        super.setupBackButton();
        setPageTitle(R.string.header_title_personal_photo);
        findViewById(R.id.btn_camera).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // One column while the list is empty; updateSpanCount resets it whenever items are added.
        glm = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(glm);
        adapter = new PhotoGridAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setCallback(new PersonalPhotoPickerListener(this));

    }

    public final void addImage(UploadImage uploadImage) {
        AttachmentItem item = new AttachmentItem();
        item.setId(uploadImage.getImage_id());
        item.setFileUrl(uploadImage.getImage_url());
        item.setType(ImageItemType.ITEM_TYPE_URL_IMAGE);
        // image_private 0 becomes a locked item and any other value an unlocked one, e.g. 0 gives
        // lock true and 1 gives lock false. Nothing is refreshed here; callers update the span and
        // notify the adapter afterwards.
        item.setLock(uploadImage.getImage_private() == 0);
        itemImages.add(item);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_camera:
                // Counts grid items, so with 49 the chooser opens and at 50 the limit error shows.
                if (50 > adapter.getItemCount()) {
                    showPhotoChooser(new OpenCameraListener(this), new PersonalPhotoDoneListener(this));
                } else {
                    showErrorDialog(R.string.photo_upload_limit_text);
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10106 && resultCode == RESULT_OK) {
            Gson gson = new Gson();
            // One new photo arrives as UploadImage JSON under Constant.IMAGE_DATA.
            UploadImage uploadImage = gson.fromJson(data.getStringExtra(Constant.IMAGE_DATA), UploadImage.class);
            addImage(uploadImage);
            updateSpanCount();
            adapter.notifyDataSetChanged();
            setResult(RESULT_OK);
        } else if (requestCode == 10107 && resultCode == RESULT_OK) {
            Gson gson = new Gson();
            String imageListJson = data.getStringExtra(Constant.IMAGE_DATA_ARRAY);
            // Gson needs the full generic Type to build an ArrayList<UploadImage>;
            // UploadImageListType supplies it.
            Type type = new UploadImageListType(this).getType();

            ArrayList<UploadImage> uploadImages = gson.fromJson(imageListJson, type);
            // A missing or empty list returns early, leaving the result unset and skipping
            // super.onActivityResult.
            if (uploadImages == null || uploadImages.size() == 0) {
                return;
            }
            for (UploadImage aImage : uploadImages) {
                addImage(aImage);
            }
            updateSpanCount();
            adapter.notifyDataSetChanged();
            // PersonalEditActivity, which starts this screen with 10111, forwards this OK to its
            // own caller.
            setResult(RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void updateSpanCount() {
        if (itemImages.size() == 0) {
            glm.setSpanCount(1);
        } else {
            glm.setSpanCount(3);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the photo setting dialog when it is open, and leaves the screen only
        // on a later press.
        if (personalPhotoSettingController != null
                && personalPhotoSettingController.isShowing()) {
            personalPhotoSettingController.dismiss();
            return;
        }
        super.onBackPressed();
    }

    public final void deletePhoto2(AttachmentItem aItem) {
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().deletePhoto(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), aItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalPhotoResultCallback(this, aItem, 1));
        mDisposables.add(disposable);
    }

    /**
     * Only the photo id is sent, so the request carries no target state taken from this item's
     * lock flag.
     */
    public final void changePrivate2(AttachmentItem aItem) {
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().changePrivatePhoto(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), aItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalPhotoResultCallback(this, aItem, 0));
        mDisposables.add(disposable);
    }
}
