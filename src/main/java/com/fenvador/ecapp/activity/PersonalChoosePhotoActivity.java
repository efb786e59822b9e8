/*
 * Lets the member pick local photos and upload them in one batch. onCreate reads how many photos
 * are already uploaded, builds a three-column grid with delete and privacy controls, and opens the
 * image picker at once with request code 10101. onActivityResult appends picked images to
 * itemImages and hands the whole list to the adapter. Several items in one result are added
 * directly. A single pick is passed to cropImageDefault, and a crop result arriving under 10103 is
 * appended the same way. Tapping the header action turns each resolvable item into an upload
 * request and zips them, so the result consumer runs once after all have answered.
 */
package com.fenvador.ecapp.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.UploadImage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.AttachmentItem;
import unnamed.ImageItemType;
import unnamed.ImageUtils2;
import unnamed.PhotoGridAdapter;

public class PersonalChoosePhotoActivity extends BaseActivity {

    /**
     * Grid adapter created in onCreate; it is given the whole itemImages list after each picker or
     * crop result, and its item count is what the upload limit checks.
     */
    PhotoGridAdapter adapter;

    ArrayList<UploadImage> images;

    /**
     * Local images chosen so far, in the order picked; it only grows here, and it is the list the
     * upload loop in onClick walks.
     */
    ArrayList<AttachmentItem> itemImages = new ArrayList<>();

    /**
     * Number of photos already on the server, supplied by the caller; it stays 0 when the extra is
     * absent, so up to 50 grid items pass the limit check.
     */
    int uploadImageCount = 0;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result finishes the activity, so backing out of the picker opened
        // in onCreate, or out of the cropper, also leaves this screen.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // 10101 is the code onCreate passes to pickImage.
        if (requestCode == 10101 && resultCode == RESULT_OK) {
            // A result carrying ClipData has each clip item added; without ClipData, the single
            // URI in getData() goes to cropping instead of being added directly.
            if (data.getClipData() != null) {
                if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri uri = item.getUri();

                        // Copy images that are not in normal orientation to a temporary file first
                        if (!ImageUtils2.hasNormalOrientation(PersonalChoosePhotoActivity.this, uri)) {
                            Uri tempUri = ActivityNavigator.createTempImageUri(PersonalChoosePhotoActivity.this);

                            ImageUtils2.compressAndCopy(PersonalChoosePhotoActivity.this, uri, tempUri);

                            // From here on the attachment refers to the temporary copy, so path
                            // lookup and compression in onClick read that copy rather than the
                            // original.
                            uri = tempUri;
                        }

                        //获得图片信息
                        AttachmentItem attachmentItem = new AttachmentItem();
                        attachmentItem.setFileUri(uri);
                        attachmentItem.setType(ImageItemType.ITEM_TYPE_LOCAL_IMAGE);

                        // Items are appended without a duplicate check, so picking the same photo
                        // in two rounds puts it in itemImages twice.
                        itemImages.add(attachmentItem);

                    }
                }

                adapter.setItemImages(itemImages);
            } else {
                cropImageDefault(data.getData());
            }
        } else if (requestCode == 10103 && resultCode == RESULT_OK) {
            // The cropper library reads its result out of the intent; getUri() is the cropped
            // image.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri tempUri = result.getUri();

            //获得图片信息
            AttachmentItem attachmentItem = new AttachmentItem();
            attachmentItem.setFileUri(tempUri);
            attachmentItem.setType(ImageItemType.ITEM_TYPE_LOCAL_IMAGE);

            itemImages.add(attachmentItem);

            adapter.setItemImages(itemImages);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_personal_grid_photo);
        //上传总数量
        uploadImageCount = getIntent().getIntExtra("upload_image_count", 0);
        super.setupBackButton();
        setPageTitle(R.string.header_title_personal_photo_preview);
        TextView txtHeaderAction = (TextView) findViewById(R.id.txt_header_action);
        txtHeaderAction.setOnClickListener(this);
        txtHeaderAction.setText(R.string.header_action_upload);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(glm);
        adapter = new PhotoGridAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.showDeleteButton();
        adapter.showPrivacyText();
        adapter.setCallback(new PersonalPhotoListener(this));

        // The picker is launched straight from onCreate with request code 10101, so the screen
        // opens already in the selection flow.
        pickImage(10101, true);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txt_header_action:
                // The limit counts photos already uploaded plus those in the grid: with 45
                // uploaded, 5 picks give 50 and proceed, while 6 give 51 and show the limit error
                // without sending anything.
                if (uploadImageCount + adapter.getItemCount() > 50) {
                    showErrorDialog(R.string.photo_upload_limit_text);
                    return;
                }

                setLoadingVisible(true);

                ArrayList<Observable<?>> observables = new ArrayList<>();
                for (AttachmentItem item : itemImages) {
                    File tempFile = null;
                    File compressedFile = null;
                    try {
                        // If the path cannot be resolved or the image cannot be compressed, the
                        // item is skipped after logging, so the batch may hold fewer uploads than
                        // the grid shows.
                        String path = ImageUtils2.getPathFromUri(this, item.getFileUri());
                        tempFile = new File(path);
                        compressedFile = ImageUtils2.compressImage(tempFile, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (tempFile == null || compressedFile == null) {
                        continue;
                    }

                    // "file" is only the fallback name; the part's file name normally is the
                    // URL-encoded original name, while the bytes sent come from the compressed
                    // file.
                    String fileName = "file";
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
                    try {
                        fileName = URLEncoder.encode(tempFile.getName(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    MultipartBody.Part fileBody = MultipartBody.Part.createFormData("image", fileName, requestFile);
                    // A locked item is sent as private value 0 and an unlocked one as 1, the same
                    // mapping PersonalGridPhotoActivity reads back when it sets lock from
                    // image_private == 0.
                    int privateNum = item.isLock() ? 0 : 1;
                    RequestBody privateBody = RequestBody.create(MediaType.parse("multipart/form-data"), "" + privateNum);
                    // Each request is subscribed on its own new thread and delivers its result on
                    // the main thread.
                    Observable<?> RequestResultObservable = ApiService.getInstance().getApi()
                            .observableUploadPhoto(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), privateBody, fileBody)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread());
                    observables.add(RequestResultObservable);
                }

                // zip emits only after every upload has emitted, and one failed upload fails the
                // whole batch. With an empty list, zip would complete without emitting anything.
                if (observables.isEmpty()) {
                    setLoadingVisible(false);
                    showErrorDialog(R.string.error_text);
                    break;
                }
                // PersonalUploadResultFunction combines the per-upload results into one value for
                // PersonalChoosePhotoConsumer; the subscription is kept in mDisposables with the
                // activity's other requests.
                mDisposables.add(Observable.zip(observables, new PersonalUploadResultFunction(this))
                        .subscribe(new PersonalChoosePhotoConsumer(this), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                setLoadingVisible(false);
                                handleRequestError(throwable, null);
                            }
                        }));
                break;
        }
    }

}
