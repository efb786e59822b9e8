/*
 * Takes a camera photo as soon as the screen opens, lets the user crop it, shows it, and uploads
 * it. onCreate makes a temporary image URI and starts capture with request code 10102. A
 * successful capture starts cropping that URI, and the crop result (code 10103) sets path and the
 * preview. The txt_privacy and txt_public buttons then call uploadPhoto2 with type 0 or 1, which
 * compresses the file at path and posts it as multipart form data.
 */
package com.fenvador.ecapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.ImageUtils;
import unnamed.ImageUtils2;
import unnamed.MemberProfile;

public class PersonalTakeCameraActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;

    ImageView imagePersonal;
    MemberProfile userBean;
    Uri tempUri;
    /**
     * Path of the cropped image. It stays null until a crop result is read, and uploadPhoto2 does
     * nothing while it is null.
     */
    String path;

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.apply();

    }

    public final void uploadPhoto2(int type) {
        if (path == null)
            return;
        setLoadingVisible(true);

        // The compressed file is what gets uploaded, but the form part is named after the
        // uncompressed file. type is sent as its decimal text, so 1 becomes "1".
        File imageFile = new File(path);
        File compressedImage = ImageUtils2.compressImage(imageFile, this);

        RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImage);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", imageFile.getName(), fileReqBody);
        RequestBody typeReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);

        Disposable rxReq = ApiService.getInstance()
                .getApi()
                .uploadPhoto(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(), typeReqBody, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new AgreedCallConsumer(this, 9));
        mDisposables.add(rxReq);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled capture or crop, finishes the
        // screen. Both branches below also require RESULT_OK, so in that case only super is
        // called.
        if (resultCode != Activity.RESULT_OK)
            finish();

        if (requestCode == 10102 && resultCode == Activity.RESULT_OK) {
            cropImageDefault(tempUri);
        } else if (requestCode == 10103 && resultCode == Activity.RESULT_OK) {
            // path is assigned before decoding. If decoding then throws, the error is only
            // printed: path keeps the new file, so an upload still works, but no preview is shown.
            try {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                path = ImageUtils2.getPathFromUri(this, resultUri);
                imagePersonal.setImageBitmap(ImageUtils.decodeScaledBitmap(path));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_privacy:
                uploadPhoto2(0);
                break;
            case R.id.txt_public:
                uploadPhoto2(1);
                break;

        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_personal_take_camera);
        super.setupBackButton();
        imagePersonal = (ImageView) findViewById(R.id.image_personal);
        findViewById(R.id.txt_privacy).setOnClickListener(this);
        findViewById(R.id.txt_public).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        // tempUri is kept in a field because the capture result intent is not read. Cropping is
        // started from this same URI.
        tempUri = ActivityNavigator.createImageUri(this);
        captureImage(tempUri, 10102);
    }
}
