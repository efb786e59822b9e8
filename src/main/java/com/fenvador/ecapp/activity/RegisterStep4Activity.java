/*
 * Runs the last registration step: it rebuilds the registration answers passed in as JSON,
 * pre-fills a self-introduction from them, and collects a cropped photo, an age confirmation, a
 * Europe yes/no choice and a country list. The photo flow runs through onActivityResult, which
 * stores the cropped image path in registerBean and sets isUploadPhoto. The Next handler checks
 * that flag, the Europe choice and the age confirmation in that order, then sends every field and
 * the compressed photo as one multipart register request. registerBean is the shared state that
 * the click handlers, the country selector and the photo results all read and change.
 */
package com.fenvador.ecapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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
import unnamed.AppPreferences;
import unnamed.CountrySelector;
import unnamed.IdNamePair;
import unnamed.ImageUtils;
import unnamed.ImageUtils2;
import unnamed.ListStringConverter;
import unnamed.RegisterBean;
import unnamed.RegisterStep4DoneListener;
import unnamed.StringFormatUtils;

public class RegisterStep4Activity extends BaseActivity {

    /**
     * The view fields are bound in onCreate after setContentView and are null before it.
     */
    Button btnNext;
    /**
     * Created with this activity and exposed to other code through getAdapter; the grid in
     * onCreate shows it three columns wide.
     */
    private RecyclerView.Adapter mAdapter = new RegisterStep4Adapter(this);
    /**
     * Created on the first Add tap and reused afterwards, so its callback is set only once.
     */
    CountrySelector countrySelectController;
    /**
     * Set from a 10101 result and read again by a 10102 result, so the second path crops whatever
     * URI was kept last.
     */
    Uri tempUri;
    /**
     * Holds every answer from the earlier steps plus this screen's choices; the Next handler reads
     * the request fields from it.
     */
    RegisterBean registerBean;
    EditText editCool;
    EditText editIntroduce;
    Button btnAge;
    Button btnCountryAdd;

    TextView txtUpload;
    TextView txtClear;
    ImageView imagePersonal;
    RecyclerView recyclerView;
    TextView txtEuropeN;
    TextView txtEuropeY;
    /**
     * Becomes true only after a crop result is decoded and stored; Next refuses to submit while it
     * is false.
     */
    boolean isUploadPhoto = false;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showTitle();
        activityComponent.showAction();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a "register_bean" extra; without extras, getExtras() is null and this line throws.
        registerBean = new Gson().fromJson(getIntent().getExtras().getString("register_bean"), RegisterBean.class);

        setContentView(R.layout.layout_register_step4);
        setupBackButton();
        setPageTitle(R.string.header_title_register);

        btnNext = findViewById(R.id.btn_next);
        btnCountryAdd = findViewById(R.id.btn_add);
        txtUpload = findViewById(R.id.txt_upload);
        txtClear = findViewById(R.id.txt_clear);
        imagePersonal = findViewById(R.id.image_personal);
        recyclerView = findViewById(R.id.recycler_view);
        txtEuropeN = findViewById(R.id.txt_europe_n);
        txtEuropeY = findViewById(R.id.txt_europe_y);
        btnAge = findViewById(R.id.btn_age);
        editCool = findViewById(R.id.edit_cool);
        editIntroduce = findViewById(R.id.edit_introduce);

        btnAge.setOnClickListener(this);
        txtEuropeN.setOnClickListener(this);
        txtEuropeY.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnCountryAdd.setOnClickListener(this);
        txtUpload.setOnClickListener(this);
        txtClear.setOnClickListener(this);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Joins the grade names, each followed by "、". For example, grades A and B give "A、B、",
        // and removing the last character leaves "A、B". getGrades() must not be empty, because
        // substring(0, -1) on an empty string throws.
        String grade = "";
        for (IdNamePair notices : registerBean.getGrades()) {
            grade = StringFormatUtils.newBuilder(grade).append(notices.getName()).append("、").toString();
        }
        grade = grade.substring(0, grade.length() - 1);

        // 自己介紹
        String q1str = ActivityNavigator.getStringByName(this, "register_introduce_1_" + (registerBean.getAnswer1()));
        String q2str = ActivityNavigator.getStringByName(this, "register_introduce_2_" + (registerBean.getAnswer2()));
        String q3str = ActivityNavigator.getStringByName(this, "register_introduce_3_" + (registerBean.getAnswer3()));
        String q4str = ActivityNavigator.getStringByName(this, "register_introduce_4_" + (registerBean.getAnswer4()));
        String q6str = ActivityNavigator.getStringByName(this, "register_introduce_6_" + (registerBean.getAnswer6()));
        String q7str = ActivityNavigator.getStringByName(this, "register_introduce_7_" + (registerBean.getAnswer7()));

        final String format = getString(R.string.register_introduce_format);

        // The order q1, grade, q3, q2, q4, q6, q7 has to match the placeholders in
        // register_introduce_format. Answer 5 is not used here, but it is still sent on submit.
        editIntroduce.setText(String.format(format, q1str, grade, q3str, q2str, q4str, q6str, q7str));

        // Draws the Europe buttons from the bean's initial value before the user taps either one.
        updateEuropeButtons();
    }

    @Override
    public final void onBackPressed() {
        // While the country selector is open, Back only dismisses it and does not leave the
        // screen.
        if (countrySelectController != null && countrySelectController.isShowing()) {
            countrySelectController.dismiss();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Highlights the chosen option with the white outline and white text, and gives the other one
     * no background and the dimmed color, so exactly one option looks selected.
     */
    public final void updateEuropeButtons() {
        if (registerBean.isInEurope()) {
            txtEuropeY.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            txtEuropeY.setTextColor(Color.WHITE);
            txtEuropeN.setBackgroundResource(0);
            txtEuropeN.setTextColor(getColor(R.color.percent_50));
        } else {
            txtEuropeN.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            txtEuropeN.setTextColor(Color.WHITE);
            txtEuropeY.setBackgroundResource(0);
            txtEuropeY.setTextColor(getColor(R.color.percent_50));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_age: {
                // Flips the flag and then picks the check or uncheck image from the new value, so
                // the image always follows the bean.
                registerBean.setAgeConfirmed(!registerBean.isAgeConfirmed());
                if (registerBean.isAgeConfirmed()) {
                    btnAge.setBackgroundResource(R.mipmap.btn_check);
                } else {
                    btnAge.setBackgroundResource(R.mipmap.btn_uncheck);
                }
                break;
            }

            case R.id.txt_clear: {
                editIntroduce.setText("");
                break;
            }

            case R.id.txt_upload: {
                showPhotoChooser(new RegisterStep4CameraCallback(this), new RegisterStep4DoneListener(this));
                break;
            }

            case R.id.btn_add: {
                // The selection is refreshed from registerBean before each show, so a reused
                // selector always starts from the saved countries.
                if (countrySelectController == null) {
                    countrySelectController = new CountrySelector(this);
                    countrySelectController.setCallback(new RegisterStep4ListCallback(this));
                }
                countrySelectController.updateSelection(registerBean.getCountries());
                countrySelectController.show();
                break;
            }
            case R.id.txt_europe_n: {
                registerBean.setInEurope(false);
                updateEuropeButtons();
                break;
            }
            case R.id.txt_europe_y: {
                registerBean.setInEurope(true);
                updateEuropeButtons();
                break;
            }

            case R.id.btn_next: {
                // The checks run in order photo, Europe, age, and only the first one that fails
                // shows its dialog. Choosing "in Europe" blocks registration completely.
                if (!isUploadPhoto) {
                    showErrorDialog(R.string.register_photo_denied);
                    return;
                }
                if (registerBean.isInEurope()) {
                    showErrorDialog(R.string.register_europe_denied);
                    return;
                }

                if (!registerBean.isAgeConfirmed()) {
                    showErrorDialog(R.string.register_age_denied);
                    return;
                }
                // The answers are sent as the text of "register_question_answer_N_<answer>"
                // resources, not as raw answer values; these are different keys from the ones used
                // for the introduction.
                RequestBody question_answer_1 = RequestBody.create(MediaType.parse("multipart/form-data"), ActivityNavigator
                        .getStringByName(this, "register_question_answer_1_" + (registerBean.getAnswer1())));
                RequestBody question_answer_2 = RequestBody.create(MediaType.parse("multipart/form-data"), ActivityNavigator
                        .getStringByName(this, "register_question_answer_2_" + (registerBean.getAnswer2())));
                RequestBody question_answer_3 = RequestBody.create(MediaType.parse("multipart/form-data"), ActivityNavigator
                        .getStringByName(this, "register_question_answer_3_" + (registerBean.getAnswer3())));
                RequestBody question_answer_4 = RequestBody.create(MediaType.parse("multipart/form-data"), ActivityNavigator
                        .getStringByName(this, "register_question_answer_4_" + (registerBean.getAnswer4())));
                RequestBody question_answer_5 = RequestBody.create(MediaType.parse("multipart/form-data"), ActivityNavigator
                        .getStringByName(this, "register_question_answer_5_" + (registerBean.getAnswer5())));
                RequestBody question_answer_6 = RequestBody.create(MediaType.parse("multipart/form-data"), ActivityNavigator
                        .getStringByName(this, "register_question_answer_6_" + (registerBean.getAnswer6())));
                RequestBody question_answer_7 = RequestBody.create(MediaType.parse("multipart/form-data"), ActivityNavigator
                        .getStringByName(this, "register_question_answer_7_" + (registerBean.getAnswer7())));
                RequestBody email = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getEmail());
                RequestBody password = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getPassword());
                RequestBody nickname = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getNickname());
                RequestBody sex = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(registerBean.getSex()));
                RequestBody birthdate = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getBirthdate());
                RequestBody phone = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getPhone());
                RequestBody height = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getHeight());
                RequestBody bodyStyle = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getBodyStyle());
                RequestBody education = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getEducation());
                RequestBody city = RequestBody.create(MediaType.parse("multipart/form-data"), registerBean.getLiveArea());
                RequestBody question_grade = RequestBody.create(MediaType.parse("multipart/form-data"), ListStringConverter.fromPairs(registerBean.getGrades()));
                RequestBody europe = RequestBody.create(MediaType.parse("multipart/form-data"), ListStringConverter.fromCountries(registerBean.getCountries()));
                // Both texts are read from the edit fields at submit time, so the user's changes
                // to the pre-filled introduction are what gets sent.
                RequestBody cool_txt = RequestBody.create(MediaType.parse("multipart/form-data"), editCool.getText().toString());
                RequestBody intro_txt = RequestBody.create(MediaType.parse("multipart/form-data"), editIntroduce.getText().toString());
                RequestBody start_flag = RequestBody.create(MediaType.parse("multipart/form-data"), "0");

                // The part's content comes from the compressed copy, but its file name comes from
                // the original file.
                File file = new File(registerBean.getPhotoPath());
                File compressedFile = ImageUtils2.compressImage(file, this);

                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);

                // The request runs on the io scheduler and its result is delivered on the main
                // thread to RegisterStep4ResultCallback. The subscription is kept in mDisposables
                // from the base class.
                setLoadingVisible(true);
                Disposable disposable = ApiService.getInstance().getApi()
                        .register(AppPreferences.getInstance(this).getAuthorize(), question_answer_1, question_answer_2
                                , question_answer_3, question_answer_4, question_answer_5, question_answer_6, question_answer_7,
                                nickname, email, password, sex, birthdate, height, bodyStyle, education, city, question_grade, europe, cool_txt, intro_txt, start_flag,
                                phone, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RegisterStep4ResultCallback(this, 0));

                mDisposables.add(disposable);
                break;
            }
            default:
                return;
        }
    }

    public static RecyclerView.Adapter getAdapter(RegisterStep4Activity t) {
        return t.mAdapter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 10101 and 10102 both start a crop that reports back under 10103. 10101 takes its
        // URI from the returned intent and saves it in tempUri; 10102 reuses the tempUri kept
        // earlier.
        if (requestCode == 10101 && resultCode == Activity.RESULT_OK) {
            tempUri = data.getData();
            cropImage(1, tempUri, 1, 10103);

        } else if (requestCode == 10102 && resultCode == Activity.RESULT_OK) {
            cropImage(1, tempUri, 1, 10103);

        } else if (requestCode == 10103 && resultCode == Activity.RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            // If the path lookup or decode throws, the photo error dialog is shown and
            // isUploadPhoto keeps its previous value, so an earlier good photo still counts.
            try {
                String path = ImageUtils2.getPathFromUri(this, resultUri);
                imagePersonal.setImageBitmap(ImageUtils.decodeScaledBitmap(path));
                registerBean.setPhotoPath(path);
                isUploadPhoto = true;
            } catch (Exception e) {
                e.printStackTrace();
                showErrorDialog(R.string.register_photo_denied);
            }
        }
        // The superclass still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
