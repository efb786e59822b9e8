/*
 * Article-submission form. The type is chosen from a MaterialDialog list built from
 * R.array.preferential_form_type, and the area from DialogUtils' area picker. The title, nickname
 * and feel are typed in. btn_next checks the fields in a fixed order, shows the first failure's
 * error and stops. It then builds an AddArticleBody and posts it through addArticle, with the
 * result going to an AgreedCallConsumer with code 17. SettingPreferentialDetail2Activity starts
 * this screen for result under request 10109.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.AddArticleBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.DialogUtils;

public class SettingPreferentialForm2Activity extends BaseActivity {

    Button btnNext;
    /**
     * These fields are not typed into: clicks on them open pickers whose listeners receive this
     * activity, and btn_next reads their current text.
     */
    TextView txtType, txtArea;
    EditText editTitle, editName, editFeel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_preferential_form2);
        setupBackButton();

        setPageTitle(R.string.header_title_perferential_form2);

        txtType = findViewById(R.id.txt_type);
        editTitle = findViewById(R.id.edit_title);
        editName = findViewById(R.id.edit_name);
        txtArea = findViewById(R.id.txt_area);
        editFeel = findViewById(R.id.edit_feel);
        btnNext = findViewById(R.id.btn_next);

        txtType.setOnClickListener(this);
        txtArea.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v .getId()) {
            case R.id.txt_type:
                new MaterialDialog.Builder(this)
                        .items(R.array.preferential_form_type)
                        .itemsCallback(new SettingTypeSelectionListener(this))
                        .show();
                break;
            case R.id.txt_area:
                DialogUtils.showAreaPicker(this,
                        new SettingAreaSelectionListener(this));
                break;
            case R.id.btn_next:
                // Fields are checked in order: type, title, nickname, area, then feel. Only the
                // first failing field's error is shown.
                String articleType = txtType.getText().toString();
                if (TextUtils.isEmpty(articleType)) {
                    showErrorDialog(R.string.setting_perferential_form_artical_type_error);
                    return;
                }

                String articleTitle = editTitle.getText().toString();
                if (TextUtils.isEmpty(articleTitle)) {
                    showErrorDialog(R.string.setting_perferential_form_artical_title_error);
                    return;
                }

                String articleNickName = editName.getText().toString();
                if (TextUtils.isEmpty(articleNickName)) {
                    showErrorDialog(R.string.setting_perferential_form_artical_name_error);
                    return;
                }

                String articleArea = txtArea.getText().toString();
                if (TextUtils.isEmpty(articleArea)) {
                    showErrorDialog(R.string.setting_perferential_form_artical_area_error);
                    return;
                }

                String articleContent = editFeel.getText().toString();
                // The feel text needs at least 100 characters: 99 fails and 100 passes. length()
                // counts UTF-16 units, so each Chinese character counts once, while an emoji
                // outside the BMP counts twice.
                if (articleContent.length() < 100) {
                    showErrorDialog(R.string.setting_perferential_form_artical_feel_error);
                    return;
                }

                // The body is built only after every check passes. Values are sent untrimmed, so a
                // title made only of spaces passes isEmpty and is submitted as it is.
                AddArticleBody body = new AddArticleBody();
                body.setArticle_content(articleContent);
                body.setArticle_meeting_area(articleArea);
                body.setArticle_nick_author(articleNickName);
                body.setArticle_title(articleTitle);
                body.setArticle_type(articleType);

                // The loading indicator is shown before the request starts; nothing in this method
                // hides it again.
                setLoadingVisible(true);

                Disposable apiDisposable = ApiService.getInstance().getApi().addArticle(AppPreferences.getInstance(this).getAuthorize() ,
                        AppPreferences.getInstance(this).getMemberToken(),
                        body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AgreedCallConsumer(this, 17));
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
