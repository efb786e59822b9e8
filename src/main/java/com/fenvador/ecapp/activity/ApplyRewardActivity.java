/*
 * Drives the reward withdrawal screen: one tab holds an application form and the other a paged
 * history list, and both tabs reload withdrawals through the API on every switch. The form path
 * runs from the next button through field checks and, when the loaded account has no saved
 * account, through two photo slots filled by a pick-or-camera, crop, then show chain in
 * onActivityResult. Each filled photo container is rendered to a bitmap, saved, compressed and
 * sent as multipart parts together with the text fields. Network calls run on the io scheduler,
 * deliver results on the main thread, and are added to mDisposables.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Withdraw;
import com.fenvador.ecapp.api.data.WithdrawAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.AttachmentItem;
import unnamed.ConfirmClickSpan;
import unnamed.ImagePickCallback;
import unnamed.ImageUtils;
import unnamed.ImageUtils2;
import unnamed.MemberCardHelper;
import unnamed.ScrollBottomHelper;
import unnamed.ScrollBottomListener;

public class ApplyRewardActivity extends BaseActivity {
    ConstraintLayout clImage1;
    ConstraintLayout clImage2;
    TextView txtHistory;
    TextView txtMask1;
    TextView txtMask2;
    public static final int DEFAULT_TYPE = 0;

    ImageView imageRight;
    ImageView imageLeft;
    TextView txtReward;
    EditText editApply;
    TextView txtRewardLink;
    TextView txtChange;
    TextView txtOwn;
    TextView txtApply;
    RecyclerView recyclerView;
    TextView txtHistoryTotalBonus;
    LinearLayout llInfo;
    ImageView imageUpload1;
    ImageView imageUpload2;
    ImageView imageId1;
    ImageView imageId2;
    TextView txtConfirmLink;
    ApplyRewardAdapter mAdapter;
    ScrollBottomHelper scrollBottomUtil;
    /**
     * Read by the submit handler: getCan_withdraw caps the requested amount, and a null getAccount
     * selects the full first-time form instead of the short amount-plus-phone request.
     */
    WithdrawAccount withDrawAccount;

    /**
     * Request codes chain in pairs: the gallery and camera codes for a slot both lead to that
     * slot's crop code, whose result is then shown in that slot's image view.
     */
    final int CAPTURE_IMAGE_ID_1_CODE = 10101;
    final int CAPTURE_IMAGE_ID_2_CODE = 10102;
    final int CAPTURE_CAMERA_ID_1_CODE = 10103;
    final int CAPTURE_CAMERA_ID_2_CODE = 10104;
    final int CROP_IMAGE_ID_1_CODE = 10105;
    final int CROP_IMAGE_ID_2_CODE = 10106;

    ArrayList<Withdraw> withdraws = new ArrayList<>();
    /**
     * Page number sent to the list call; loadWithdraws resets it to 1 whenever it refreshes.
     */
    int page = 1;
    boolean isApplyed = false;

    EditText editPhone;
    EditText editBankName;
    EditText editBankCode;
    EditText editBankAccount;
    EditText editIdentity;

    /**
     * Slot state for the two photos; a null file URI means the slot is still empty, which the
     * submit checks report as a missing photo.
     */
    AttachmentItem itemImage1 = new AttachmentItem();
    AttachmentItem itemImage2 = new AttachmentItem();
    /**
     * Camera captures are read back from this URI rather than from the result intent, so it must
     * be set before the camera request returns.
     */
    Uri tempUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_apply_reward);

        super.setupBackButton();
        setPageTitle(R.string.header_title_apply_reward);
        txtReward = findViewById(R.id.txt_left);
        txtReward.setText(R.string.apply_reward_action_apply);
        txtReward.setOnClickListener(this);
        txtHistory = findViewById(R.id.txt_right);
        txtHistory.setText(R.string.apply_reward_action_history);
        txtHistory.setOnClickListener(this);
        imageLeft = findViewById(R.id.image_left);
        imageRight = findViewById(R.id.image_right);
        findViewById(R.id.btn_next).setOnClickListener(this);
        txtChange = findViewById(R.id.txt_change);
        txtOwn = findViewById(R.id.txt_own);
        txtApply = findViewById(R.id.txt_apply);
        txtHistoryTotalBonus = findViewById(R.id.txt_history_total_bonus);
        llInfo = findViewById(R.id.ll_info);

        mAdapter = new ApplyRewardAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        editPhone = findViewById(R.id.input_phone).findViewById(R.id.edit_content);
        editPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        editBankName = findViewById(R.id.input_bank_name).findViewById(R.id.edit_content);
        editBankCode = findViewById(R.id.input_bank_code).findViewById(R.id.edit_content);
        editBankCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        editBankAccount = findViewById(R.id.input_bank_account).findViewById(R.id.edit_content);
        editBankAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        editIdentity = findViewById(R.id.input_identity).findViewById(R.id.edit_content);
        clImage1 = findViewById(R.id.clImage1);
        clImage2 = findViewById(R.id.clImage2);
        txtMask1 = findViewById(R.id.txt_mask1);
        txtMask2 = findViewById(R.id.txt_mask2);
        editApply = findViewById(R.id.edit_apply);
        editApply.setInputType(InputType.TYPE_CLASS_NUMBER);
        txtRewardLink = findViewById(R.id.txt_reward_link);
        txtRewardLink.setOnClickListener(this);
        imageUpload1 = findViewById(R.id.image_upload1);
        imageUpload2 = findViewById(R.id.image_upload2);
        imageId1 = findViewById(R.id.image_id1);
        imageId1.setOnClickListener(this);
        imageId2 = findViewById(R.id.image_id2);
        imageId2.setOnClickListener(this);
        txtConfirmLink = findViewById(R.id.txt_confirm_link);
        // The span is attached only to the text matching the confirm string resource, so only that
        // part of the label reacts to taps.
        ConfirmClickSpan confirmClickSpan = new ConfirmClickSpan(this);
        txtConfirmLink.setLinkTextColor(Color.parseColor("#C3E7F7"));
        MemberCardHelper.setClickableSpans(txtConfirmLink, new String[]{getString(R.string.apply_reward_confirm_click_text)}, new ClickableSpan[]{confirmClickSpan});

        // Reaching the list bottom is reported to a listener built with this activity, which keeps
        // paging tied to this screen's state.
        scrollBottomUtil = new ScrollBottomHelper(recyclerView);
        scrollBottomUtil.setCallback(new ScrollBottomListener(this));
        // Selecting the form tab also issues the first withdrawal load, so the screen has no
        // separate initial fetch.
        switchTab(true);
    }

    public final void loadWithdraws(final boolean isRefresh, final boolean isRewardDisplayed) {
        // A refresh starts over from page 1, clears the cached list and resets the bottom flag so
        // that scrolling can trigger further pages again.
        if (isRefresh) {
            page = 1;
            scrollBottomUtil.setIsBeenBottom(false);
            withdraws.clear();
        }
        setLoadingVisible(true);
        // Requests pages of "20" items; the result consumer receives isRewardDisplayed, which is
        // how the two tabs tell their loads apart.
        Disposable disposable = ApiService.getInstance().getApi().
                getWithdrawList(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        page,
                        "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoResultConsumer(this, isRewardDisplayed, 2));
        mDisposables.add(disposable);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery picks carry the chosen image in the intent's data URI and go straight to
        // cropping for the matching slot.
        if (requestCode == CAPTURE_IMAGE_ID_1_CODE && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            cropImage(3, imageUri, 2, CROP_IMAGE_ID_1_CODE);
        } else if (requestCode == CAPTURE_IMAGE_ID_2_CODE && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            cropImage(3, imageUri, 2, CROP_IMAGE_ID_2_CODE);
        } else if (requestCode == CAPTURE_CAMERA_ID_1_CODE && resultCode == RESULT_OK) {
            // Camera results read tempUri instead of the intent data.
            Uri imageUri = tempUri;
            cropImage(3, imageUri, 2, CROP_IMAGE_ID_1_CODE);
        } else if (requestCode == CAPTURE_CAMERA_ID_2_CODE && resultCode == RESULT_OK) {
            Uri imageUri = tempUri;
            cropImage(3, imageUri, 2, CROP_IMAGE_ID_2_CODE);
        } else if (requestCode == CROP_IMAGE_ID_1_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            showPickedImage(imageId1, resultUri);
        } else if (requestCode == CROP_IMAGE_ID_2_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            showPickedImage(imageId2, resultUri);
        }
        // Called after every branch, including unmatched codes and cancelled results, so the base
        // class still sees all results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for every click; only the ids below add behaviour.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txt_left:
                switchTab(true);
                break;
            case R.id.txt_right:
                switchTab(false);
                break;
            case R.id.image_id1:
                showPhotoChooser(new ApplyRewardImageDoneCallback(this, imageId1), new ImagePickCallback(this, imageId1));
                break;
            case R.id.image_id2:
                showPhotoChooser(new ApplyRewardImageDoneCallback(this, imageId2), new ImagePickCallback(this, imageId2));
                break;
            case R.id.txt_reward_link:
                ActivityNavigator.startActivity(this, SettingPreferentialActivity.class);
                break;
            case R.id.btn_next:
                // Submit checks run in a fixed order and stop at the first failure, which shows
                // one error dialog and sends nothing.
                String strAmount = editApply.getText().toString();
                if (TextUtils.isEmpty(strAmount)) {
                    showErrorDialog(R.string.apply_reward_error_num_empty);
                    return;
                }
                int amount;
                try {
                    // Non-numeric text or a value beyond int range lands here; the break leaves
                    // the switch just as return would.
                    amount = Integer.parseInt(strAmount);
                } catch (Exception e) {
                    showErrorDialog(R.string.apply_reward_error_num_only);
                    break;
                }
                // For example an entry of 2999 is refused here, while 3000 passes on to the cap
                // check against the account's withdrawable amount.
                if (amount < 3000) {
                    showErrorDialog(R.string.apply_reward_error_enough);
                    return;
                }
                if (amount > withDrawAccount.getCan_withdraw()) {
                    showErrorDialog(R.string.apply_reward_error_over_max);
                    return;
                }

                String phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showErrorDialog(R.string.apply_reward_error_phone_empty);
                    return;
                }
                // Accepts exactly ten characters starting with "09"; parseInt then rejects
                // anything that is not all digits, and ten digits starting with 0 always fit in an
                // int. For example 0912345678 passes, while 091234567x and 912345678 fail.
                if (phone.startsWith("09") && phone.length() == 10) {
                    try {
                        Integer.parseInt(phone);
                    } catch (NumberFormatException | NullPointerException nfe) {
                        showErrorDialog(R.string.apply_reward_error_phone_format);
                        return;
                    }
                } else {
                    showErrorDialog(R.string.apply_reward_error_phone_format);
                    return;
                }


                // With no saved account the bank, identity and photo details are all required; the
                // request bodies below are built from the same field text that the checks then
                // examine.
                if (withDrawAccount.getAccount() == null) {
                    RequestBody _memberId = RequestBody.create(MediaType.parse("multipart/form-data"), strAmount);
                    RequestBody _phone = RequestBody.create(MediaType.parse("multipart/form-data"), editPhone.getText().toString());

                    RequestBody _bank_name = RequestBody.create(MediaType.parse("multipart/form-data"), editBankName.getText().toString());
                    RequestBody _bank_code = RequestBody.create(MediaType.parse("multipart/form-data"), editBankCode.getText().toString());
                    RequestBody _bank_account = RequestBody.create(MediaType.parse("multipart/form-data"), editBankAccount.getText().toString());
                    RequestBody _identity = RequestBody.create(MediaType.parse("multipart/form-data"), editIdentity.getText().toString());

                    if (TextUtils.isEmpty(editBankName.getText().toString())) {
                        showErrorDialog(R.string.apply_reward_error_account_name);
                        return;
                    }
                    if (TextUtils.isEmpty(editBankCode.getText().toString())) {
                        showErrorDialog(R.string.apply_reward_error_code_empty);
                        return;
                    }
                    // The bank code must be exactly three digits, e.g. 012 passes and 12 or 01a
                    // fail.
                    if (!(editBankCode.getText().toString().length() == 3 && TextUtils.isDigitsOnly(editBankCode.getText().toString()))) {
                        showErrorDialog(R.string.apply_reward_error_code_format);
                        return;
                    }
                    if (TextUtils.isEmpty(editBankAccount.getText().toString())) {
                        showErrorDialog(R.string.apply_reward_error_account_empty);
                        return;
                    }
                    // Emptiness was checked just before, so this only has to reject non-digit
                    // characters in the account number.
                    if (!TextUtils.isDigitsOnly(editBankAccount.getText().toString())) {
                        showErrorDialog(R.string.apply_reward_error_account_format);
                        return;
                    }
                    if (TextUtils.isEmpty(editIdentity.getText().toString())) {
                        showErrorDialog(R.string.apply_reward_error_id_empty);
                        return;
                    }
                    String idString = editIdentity.getText().toString();
                    // The ID must be ten characters and, once upper-cased, begin with a byte
                    // between 65 and 90, i.e. A to Z; the remaining nine characters are not
                    // checked here.
                    if (idString.length() == 10) {
                        byte firstCharacter = idString.toUpperCase().getBytes()[0];
                        if (firstCharacter < 65 || firstCharacter > 90) {
                            showErrorDialog(R.string.apply_reward_error_id_format);
                            return;
                        }
                    } else {
                        showErrorDialog(R.string.apply_reward_error_id_format);
                        return;
                    }


                    // Both photo slots must be filled through showPickedImage before anything is
                    // rendered or uploaded.
                    if (itemImage1.getFileUri() == null) {
                        showErrorDialog(R.string.apply_reward_error_id_photo_empty);
                        return;
                    }

                    if (itemImage2.getFileUri() == null) {
                        showErrorDialog(R.string.apply_reward_error_bank_photo_empty);
                        return;
                    }

                    // Render each photo container (photo plus mask) into a bitmap for upload
                    int paintBoxWidth = clImage1.getWidth();
                    // The bitmap takes the container's current on-screen size, so the container
                    // must already be laid out with a nonzero size because createBitmap rejects
                    // zero dimensions.
                    int paintBoxHeight = clImage1.getHeight();
                    int textWidth = ImageUtils.BASE_LENGTH;
                    Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
                    Bitmap imageBitmap = Bitmap.createBitmap(paintBoxWidth, paintBoxHeight, bitmapConfig);
                    Canvas canvas = new Canvas(imageBitmap);
                    Drawable drawable = clImage1.getBackground();
                    if (drawable != null) {
                        drawable.draw(canvas);
                    } else {
                        canvas.drawColor(Color.WHITE);
                    }
                    // Drawing the whole container after its background captures the photo together
                    // with the visible mask overlay, not just the raw picked file.
                    clImage1.draw(canvas);

                    // The rendered bitmap is written to a fixed file name, so each submit reuses
                    // the same file for slot 1.
                    File uploadImageFile1 = ImageUtils2.saveBitmap(this, imageBitmap, "temp1.png");

                    File uploadFile = ImageUtils2.compressImage(uploadImageFile1, this);

                    // The compressed file is sent as the part's content, under the form field name
                    // id_photo.
                    RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
                    MultipartBody.Part _idImage = MultipartBody.Part.createFormData("id_photo", uploadImageFile1.getName(), file);


                    // Same render, save and compress steps as slot 1, using slot 2's container and
                    // file name, sent as bank_photo.
                    int paintBoxWidth2 = clImage2.getWidth();
                    int paintBoxHeight2 = clImage2.getHeight();
                    Bitmap imageBitmap2 = Bitmap.createBitmap(paintBoxWidth2, paintBoxHeight2, bitmapConfig);
                    Canvas canvas2 = new Canvas(imageBitmap2);
                    Drawable drawable2 = clImage2.getBackground();
                    if (drawable2 != null) {
                        drawable2.draw(canvas2);
                    } else {
                        canvas2.drawColor(Color.WHITE);
                    }
                    clImage2.draw(canvas2);

                    File uploadImageFile2 = ImageUtils2.saveBitmap(this, imageBitmap2, "temp2.png");

                    File uploadFile2 = ImageUtils2.compressImage(uploadImageFile2, this);

                    RequestBody file2 = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile2);
                    MultipartBody.Part _bankImage = MultipartBody.Part.createFormData("bank_photo", uploadImageFile2.getName(), file2);

                    // The loading indicator is shown just before the request; hiding it is left to
                    // the result callback.
                    setLoadingVisible(true);
                    Disposable disposable = ApiService.getInstance().getApi()
                            .addWithdraw(
                                    AppPreferences.getInstance(this).getAuthorize(),
                                    AppPreferences.getInstance(this).getMemberToken(),
                                    _memberId,
                                    _phone, _bank_name, _bank_code, _bank_account, _identity, _idImage, _bankImage)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApplyRewardResultCallback(this, 0));
                    mDisposables.add(disposable);
                } else {
                    RequestBody _memberId = RequestBody.create(MediaType.parse("multipart/form-data"), strAmount);
                    RequestBody _phone = RequestBody.create(MediaType.parse("multipart/form-data"), editPhone.getText().toString());
                    setLoadingVisible(true);
                    // A different callback handles this short request and receives the entered
                    // phone text.
                    Disposable disposable = ApiService.getInstance().getApi()
                            .addWithdraw(
                                    AppPreferences.getInstance(this).getAuthorize(),
                                    AppPreferences.getInstance(this).getMemberToken(),
                                    _memberId,
                                    _phone, null, null, null, null, null, null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MultiActionCallback(0, this, editPhone.getText().toString()));
                    mDisposables.add(disposable);
                }
                break;
        }
    }

    /**
     * Decodes a scaled bitmap from the file path behind the URI, and marks a slot as filled only
     * after decoding succeeds.
     */
    public final void showPickedImage(ImageView imageView, Uri imageUri) {
        // If decoding fails, the error is only logged and nothing is stored, so validation
        // still reports the photo as missing.
        Bitmap bitmap;
        try {
            bitmap = ImageUtils.decodeScaledBitmap(ImageUtils2.getPathFromUri(this, imageUri));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (bitmap == null) {
            return;
        }
        // Any view other than image_id1 is treated as slot 2. Filling a slot stores its URI, shows
        // its mask text and hides its upload placeholder.
        if (imageView.getId() == R.id.image_id1) {
            itemImage1.setFileUri(imageUri);
            txtMask1.setVisibility(View.VISIBLE);
            imageUpload1.setVisibility(View.GONE);
        } else {
            itemImage2.setFileUri(imageUri);
            txtMask2.setVisibility(View.VISIBLE);
            imageUpload2.setVisibility(View.GONE);
        }

        imageView.setImageBitmap(bitmap);
    }

    /**
     * Turns an input row, looked up by its container id, into read-only display: the inner edit
     * field is disabled, the underline is shown and the row background is cleared.
     */
    public final void lockInputField(int resId) {

        ((EditText) findViewById(resId).findViewById(R.id.edit_content)).setEnabled(false);
        findViewById(resId).findViewById(R.id.view_underline).setVisibility(View.VISIBLE);
        findViewById(resId).findViewById(R.id.view_background).setBackgroundResource(0);

    }


    /**
     * Switches the highlight and text colours between the two tab labels and swaps the form and
     * the list. Each tab reloads from page 1 and differs only in the isRewardDisplayed flag passed
     * along.
     */
    public final void switchTab(boolean isClickedLeft) {
        if (isClickedLeft) {
            imageLeft.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            imageRight.setBackgroundResource(0);
            txtReward.setTextColor(Color.WHITE);
            txtHistory.setTextColor(getColor(R.color.percent_50));
            recyclerView.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);
            loadWithdraws(true, true);
        } else {
            imageLeft.setBackgroundResource(0);
            imageRight.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            txtHistory.setTextColor(Color.WHITE);
            txtReward.setTextColor(getColor(R.color.percent_50));
            recyclerView.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
            loadWithdraws(true, false);
        }
    }

    @Override
    public final void configureActivity(ActivityComponent appComponent) {
            appComponent.setup();
    }


}
