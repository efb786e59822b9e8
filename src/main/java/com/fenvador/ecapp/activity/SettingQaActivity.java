/*
 * Loads the FAQ list once when the screen is created and shows it as numbered questions. The
 * request asks for set 1 when the member type is Gender.WOMAN and 0 otherwise. It runs on the io
 * scheduler and answers on the main thread. onFaqLoaded turns a successful result into Question
 * entries in beans and then refreshes mAdapter once.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.result.FaqListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.Gender;
import unnamed.MemberUtils;
import unnamed.Question;

public class SettingQaActivity extends BaseActivity {

    /**
     * Built with the activity during field initialisation, before onCreate runs.
     */
    private RecyclerView.Adapter mAdapter = new SettingQaAdapter(this);
    ArrayList<Question> beans = new ArrayList<>();

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.applyDefaults();
    }

    public static RecyclerView.Adapter getAdapter(SettingQaActivity settingQaActivity) {
        return settingQaActivity.mAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_qa);

        setupBackButton();
        setPageTitle(R.string.header_title_setting_qa);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // The spinner shown here is hidden in onFaqLoaded whether or not the call succeeded.
        setLoadingVisible(true);
        // load data
        Disposable disposable = ApiService.getInstance().getApi()
                .getFaqList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), MemberUtils.getMemberType(getApplicationContext()) != Gender.WOMAN ? 0 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreedCallConsumer(this, 19));
        mDisposables.add(disposable);
    }

    /**
     * Adds nothing on error, null data or an empty list. Otherwise it appends one Question per
     * item in server order, so three items get numbers 1, 2 and 3 in their q_number titles.
     */
    public static void onFaqLoaded(SettingQaActivity settingQaActivity, FaqListResult result, Throwable throwable) {
        settingQaActivity.setLoadingVisible(false);
        if (settingQaActivity.handleRequestError(throwable,result) && result.getData() != null && result.getData().size() != 0) {
            for (int qIndex = 0; qIndex < result.getData().size(); qIndex++) {
                Question q = new Question();
                // qIndex is 0-based, so 1 is added for the displayed number.
                q.setQuestionNumberTitle(settingQaActivity.getString(R.string.q_number, (qIndex + 1)));
                q.setAnswer(result.getData().get(qIndex).getAnswer());
                q.setQuestion(result.getData().get(qIndex).getTitle());
                settingQaActivity.beans.add(q);
            }
            // The adapter is notified once, after the loop, rather than once per item.
            settingQaActivity.mAdapter.notifyDataSetChanged();
        }
    }
}
