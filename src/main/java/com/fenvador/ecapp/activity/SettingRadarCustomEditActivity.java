/*
 * Adds a new custom bubble text or edits an existing one, depending on whether the launching
 * intent carried a non-zero "key_edit_ratar_id". onCreate reads that id and the prefill text from
 * the extras. The btn_next click then sends updateSelfRatar for an edit or addSelfRatar for a new
 * entry, and the reply goes to RatarSaveCallback with 0 for an update and 1 for an add. Empty
 * input is refused with an error dialog before any request starts.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.RatarBody;
import com.fenvador.ecapp.api.body.UpdateRatarBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import com.fenvador.ecapp.activity.RatarSaveCallback;

public class SettingRadarCustomEditActivity extends BaseActivity {

    /**
     * Zero means add mode; any other value is the id of the entry being edited.
     */
    private int editRadarId = 0;
    /**
     * Prefill text for the input field; it stays empty when no extras were passed.
     */
    private String editRadarContent = "";
    private EditText editContent;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_next) {
            if (editRadarId != 0) { // edit
                String content = editContent.getText().toString();
                // TextUtils.isEmpty only rejects null or zero-length text, so text made only of
                // spaces is still sent.
                if (TextUtils.isEmpty(content)) {
                    showErrorDialog(R.string.setting_radar_custom_edit_hint);
                } else {
                    UpdateRatarBody body = new UpdateRatarBody();
                    body.setRatar_content(content);
                    setLoadingVisible(true);
                    Disposable subscribe =
                            ApiService.getInstance().getApi()
                                    .updateSelfRatar(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), editRadarId, body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RatarSaveCallback(this, 0));
                    mDisposables.add(subscribe);
                }
            } else { // add
                String content = editContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showErrorDialog(R.string.setting_radar_custom_edit_hint);
                } else {
                    RatarBody body = new RatarBody();
                    body.setRatar_content(content);
                    setLoadingVisible(true);
                    Disposable subscribe =
                            ApiService.getInstance().getApi().addSelfRatar(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatarSaveCallback(this, 1));
                    mDisposables.add(subscribe);
                }
            }

        } else if (id == R.id.txt_clear) {
            editContent.setText("");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_radar_custom_edit);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing keys fall back to 0 and "", which selects add mode with an empty field.
            editRadarId = extras.getInt("key_edit_ratar_id", 0);
            editRadarContent = extras.getString("key_edit_ratar_content", "");
        }
        setupBackButton();
        setPageTitle(R.string.header_title_custom_edit);
        findViewById(R.id.txt_clear).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        editContent = (EditText) findViewById(R.id.edit_content);
        editContent.setText(editRadarContent);

    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
    }
}
