/*
 * Shows the daily list of recommended members in a three-column grid, with a skip action in the
 * header and a confirm button handled by AddFansClickListener. onCreate wires the views, shows the
 * loading indicator and requests the list from the API with the stored authorization and member
 * token. The reply is observed on the main thread and passed to ApiResultHandler.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.ItemAdapter;
import unnamed.OnSkipClickListener;

public class WomenRecommandActivity extends BaseActivity {

    /**
     * These fields have package access, so classes in this package that receive the activity can
     * reach them.
     */
    Button btnConfirm;
    TextView txtHeaderAction;
    TextView subTitle;
    RecyclerView rvMembers;
    ItemAdapter mAdapter;
    ArrayList<Member> userBeans = new ArrayList<>();

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void configureActivity(ActivityComponent component) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_women_recommand);

        super.setupBackButton();
        setPageTitle(R.string.header_title_women_daily_recommand);

        subTitle = findViewById(R.id.txt_recommand_interesting_subtitle);
        txtHeaderAction = findViewById(R.id.txt_header_action);
        txtHeaderAction.setText(getString(R.string.recommand_skip_text));
        txtHeaderAction.setOnClickListener(new OnSkipClickListener(this));

        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new AddFansClickListener(this));

        rvMembers = findViewById(R.id.rv_members);
        GridLayoutManager lm = new GridLayoutManager(this, 3);
        rvMembers.setLayoutManager(lm);
        mAdapter = new ItemAdapter();
        mAdapter.setCallback(new WomenRecommandAdapterCallback(this));
        rvMembers.setAdapter(mAdapter);

        // load data from server
        setLoadingVisible(true);
        // The request runs on an io thread, and its result is switched back to the main thread
        // before ApiResultHandler sees it.
        Disposable disposable = ApiService.getInstance()
                .getApi()
                .getDailyFemaleRecommandList(AppPreferences.getInstance(this).getAuthorize()
                        , AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(this, 12));

        // The subscription is added to the inherited mDisposables collection alongside the
        // activity's other subscriptions.
        mDisposables.add(disposable);
    }
}
