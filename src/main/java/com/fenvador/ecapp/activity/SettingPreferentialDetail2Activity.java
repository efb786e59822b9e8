/*
 * Detail page for the second preferential item. onCreate wires btn_form and at once fetches the
 * article status. The request runs on an IO thread, and its result is delivered on the main thread
 * to an ApiResultHandler with code 9. Tapping btn_form opens SettingPreferentialForm2Activity
 * under request 10109, but only for member type 2. A successful return from that form fetches the
 * status again.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;

public class SettingPreferentialDetail2Activity extends BaseActivity {

    Button btnForm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_preferential_detail2);
        setupBackButton();

        setPageTitle(R.string.setting_perferential_list_2);

        btnForm = findViewById(R.id.btn_form);
        btnForm.setOnClickListener(this);

        loadArticleStatus();
    }

    public final void loadArticleStatus() {
        // The loading indicator is shown before the request starts; nothing in this method hides
        // it again.
        setLoadingVisible(true);

        Disposable disposable = ApiService.getInstance().getApi()
                .getArticleStatus(AppPreferences.getInstance(this).getAuthorize() ,
                        AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(this, 9));
        // The subscription is kept in the inherited mDisposables alongside the activity's other
        // requests.
        mDisposables.add(disposable);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so base-class click handling happens for every view before the
        // switch below.
        super.onClick(v);
        switch (v .getId()) {
            case R.id.btn_form:
                // The member type comes from the member info stored in preferences, not from the
                // server. Any type other than 2 gets the alert, and the form is not opened.
                int memberType = AppPreferences.getInstance(this).getMemberInfo().getMember_type();
                if(memberType != 2) {
                    showErrorDialog(R.string.setting_perferential_list_2_alert);
                    break;
                }
                ActivityNavigator.startForResult(this, SettingPreferentialForm2Activity.class , 10109);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10109 && resultCode == RESULT_OK) {
            // An OK result for request 10109 re-runs loadArticleStatus, so the status is fetched
            // again after the form closes.
            loadArticleStatus();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void configureActivity(ActivityComponent appComponent) {
        appComponent.configure();
    }

}
