/*
 * Hub screen for editing the member's profile: it shows the stored avatar and routes taps to the
 * photo grid, the profile editor, the Q&A editor or an avatar chooser. The three child screens all
 * use request code 10111, and when one returns OK this activity sets RESULT_OK so its own caller
 * can reload. The avatar flow runs through onActivityResult. Result 10101 stores its URI in
 * tempUri, and 10102 reuses whatever tempUri already holds. Both are cropped under 10103, and
 * uploadAvatar compresses and uploads the crop output.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.AvatarChooserListener;
import unnamed.ImageUtils2;
import unnamed.RegisterBean;

public class PersonalEditActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    ImageView imagePersonal;
    /**
     * Image to be cropped; set by the 10101 result and read again for 10102, which therefore
     * depends on it already pointing at an image.
     */
    Uri tempUri;
    Member member;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_personal_edit);
        super.setupBackButton();
        setPageTitle(R.string.header_title_setting_personal_profile);
        imagePersonal = (ImageView) findViewById(R.id.image_personal);
        findViewById(R.id.cl_photo).setOnClickListener(this);
        findViewById(R.id.cl_profile).setOnClickListener(this);
        findViewById(R.id.cl_qa).setOnClickListener(this);
        findViewById(R.id.txt_upload).setOnClickListener(this);
        member = AppPreferences.getInstance(this).getMemberInfo();
        Glide.with(imagePersonal).load(member.getMember_avatar()).into(imagePersonal);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cl_photo:
                // Sharing 10111 across the three child screens means onActivityResult treats them
                // alike and only forwards an OK result.
                ActivityNavigator.startForResult(this, PersonalGridPhotoActivity.class, 10111);
                break;
            case R.id.cl_profile:
                ActivityNavigator.startForResult(this, PersonalProfileEditActivity.class, 10111);
                break;
            case R.id.cl_qa:
                // The Q&A editor receives a freshly constructed RegisterBean as JSON, not one
                // filled from the member.
                RegisterBean registerBean = new RegisterBean();
                Gson gson = new Gson();
                String dataJson = gson.toJson(registerBean);
                Bundle bundle = new Bundle();
                bundle.putString("register_bean", dataJson);
                ActivityNavigator.startWithExtrasForResult(this, PersonalQaEditActivity.class, bundle, 10111);
                break;
            case R.id.txt_upload:
                showPhotoChooser(new PersonalEditDoneCallback(this), new AvatarChooserListener(this));
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10101 && resultCode == RESULT_OK) {
            tempUri = data.getData();
            cropImage(1, tempUri, 1, 10103);
        } else if (requestCode == 10102 && resultCode == RESULT_OK) {
            cropImage(1, tempUri, 1, 10103);
        } else if (requestCode == 10103 && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // This local tempUri shadows the field, so the field keeps the pre-crop image.
            Uri tempUri = result.getUri();
            try {
                // Exceptions from path resolution or from uploadAvatar, which has no handling of
                // its own, land here; the catch hides the loader and shows a generic error.
                String path = ImageUtils2.getPathFromUri(this, tempUri);
                uploadAvatar(path);
            } catch (Exception e) {
                e.printStackTrace();
                setLoadingVisible(false);
                showErrorDialog(R.string.error_text);
            }
        } else if (requestCode == 10111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
        // super runs after every branch, including request codes this class does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the loader, compresses the image and posts it as the "avatar" part under the original
     * file name; MultiActionCallback receives the response along with the uncompressed path.
     */
    public final void uploadAvatar(String path) {
        setLoadingVisible(true);
        File tempFile = new File(path);
        File compressedFile = ImageUtils2.compressImage(tempFile, this);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("avatar", tempFile.getName(), requestFile);
        Disposable disposable = ApiService.getInstance().getApi().modifyAvatar(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), fileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionCallback(6, this, path));
        mDisposables.add(disposable);
    }

}
