/*
 * Score-submission form in which the user picks a date no later than today and one image, and
 * btn_next uploads both as multipart parts through addScore. Images arrive through
 * onActivityResult. Request 10102 uses tempUri and request 10101 uses the returned Uri; both go to
 * cropImage under request 10103. The cropped result is then added to ThumbUploadAdapter as a local
 * image. btn_next reads itemImages, the list given to the adapter's constructor. Date picks go to
 * PreferentialDateListener, and image actions go to SettingPreferentialImageListener.
 */
package com.fenvador.ecapp.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityComponent;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.AttachmentItem;
import unnamed.ImageItemType;
import unnamed.ThumbUploadAdapter;

public class SettingPreferentialForm1Activity extends BaseActivity {

    Button btnNext;
    TextView txtDate;

    /**
     * Passed to ThumbUploadAdapter in onCreate, and read by btn_next to find the image to upload.
     */
    ArrayList<AttachmentItem> itemImages = new ArrayList<>();
    ThumbUploadAdapter mAdapter;

    /**
     * This is the source Uri passed to cropImage when request 10102 returns OK. It is not assigned
     * in this class.
     */
    Uri tempUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_preferential_form1);
        setupBackButton();

        setPageTitle(R.string.header_title_perferential_form1);

        txtDate = findViewById(R.id.txt_date);
        btnNext = findViewById(R.id.btn_next);
        txtDate.setOnClickListener(this);
        btnNext.setOnClickListener(this);


        // The default value is today's date in yyyy-MM-dd form, using the device's default locale
        // and time zone. It is the same text that is sent to the server.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        txtDate.setText(format.format(new Date()));

        RecyclerView rvImage = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvImage.setLayoutManager(layoutManager);
        mAdapter = new ThumbUploadAdapter(itemImages);
        rvImage.setAdapter(mAdapter);
        mAdapter.limitToSingle();

        mAdapter.setCallback(new SettingPreferentialImageListener(this));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 10102 && resultCode == RESULT_OK) {
            // Requests 10102 and 10101 both call the cropper with the same arguments and request
            // 10103. They differ only in where the source Uri comes from.
            cropImage(1, tempUri, 1, 10103);
        } else if (requestCode == 10103 && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri imageUri = result.getUri();

            AttachmentItem item = new AttachmentItem();
            item.setFileUri(imageUri);
            item.setType(ImageItemType.ITEM_TYPE_LOCAL_IMAGE);
            mAdapter.addImage(item);
            // notifyDataSetChanged redraws the whole list after the new image is added.
            mAdapter.notifyDataSetChanged();

        } else if(requestCode == 10101 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            cropImage(1, uri, 1, 10103);
        }
        // super is called last for every request, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v .getId()) {
            case R.id.txt_date:
                // Calendar.MONTH is zero-based (March is 2), which is the form DatePickerDialog
                // expects.
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH);
                int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        new PreferentialDateListener(this),
                        year, month, dayOfMonth);
                // The maximum date is set to the current moment, so days after today cannot be
                // picked.
                datePickerDialog.getDatePicker().setMaxDate(now .getTimeInMillis());
                datePickerDialog.show();
                break;
            case R.id.btn_next:

                String articleDate = txtDate.getText().toString();
                // onCreate fills txtDate with today's date, so this error appears when the text
                // has since been emptied.
                if (TextUtils.isEmpty(articleDate)) {
                    showErrorDialog(R.string.setting_perferential_form_artical_date_error);
                    return;
                }

                // The first entry must be a real image: a null entry and an ITEM_TYPE_ADD
                // placeholder both show the image error.
                AttachmentItem imageItem = itemImages .get(0);
                if (imageItem == null) {
                    showErrorDialog(R.string.setting_perferential_form_artical_image_error);
                    return;
                }
                if (imageItem.getType() == ImageItemType.ITEM_TYPE_ADD) {
                    showErrorDialog(R.string.setting_perferential_form_artical_image_error);
                    return;
                }

                // The date is sent as a plain multipart text part.
                RequestBody score_date =
                        RequestBody.create(MediaType.parse("multipart/form-data"), articleDate);


                MultipartBody.Part requestScore = null;
                // The part stays null when the first entry has no file Uri, and addScore is then
                // called with a null image part.
                if (itemImages.size() > 0) {
                    if (itemImages .get(0) != null && itemImages.get(0).getFileUri() != null) {
                        // The image is uploaded under the form field name score_image.
                        requestScore = buildImagePart(itemImages.get(0).getFileUri() , "score_image");
                    }
                }

                setLoadingVisible(true);

                Disposable apiDisposable = ApiService.getInstance().getApi().addScore(AppPreferences.getInstance(this).getAuthorize() ,
                        AppPreferences.getInstance(this).getMemberToken(),
                        score_date ,
                        requestScore)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AgreedCallConsumer(this, 16));
                // The subscription is kept in the inherited mDisposables with the activity's other
                // requests.
                mDisposables.add(apiDisposable);

        }
    }



    @Override
    public final void configureActivity(ActivityComponent appComponent) {
        appComponent.configure();
    }

}
