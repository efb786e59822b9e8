/*
 * Lists the member's custom bubble texts and opens the edit screen to add one, with a cap of 5
 * entries. loadRatars fetches the list and the reply goes to AgreedCallConsumer; onRatarsLoaded
 * and onRatarDeleted are static entry points that update customRatars and refresh mAdapter. A
 * successful load sets RESULT_OK, so the screen that opened this one can tell the list was
 * fetched.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Ratar;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.RatarListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;

/**
 * 自訂氣泡
 */
public class SettingRadarCustomActivity extends BaseActivity {

    /**
     * Replaced wholesale by onRatarsLoaded and shrunk by onRatarDeleted; the add limit in onClick
     * counts this list.
     */
    ArrayList<Ratar> customRatars = new ArrayList<>();

    /**
     * Built during construction with this activity, before onCreate attaches it to the
     * RecyclerView.
     */
    private RecyclerView.Adapter mAdapter = new RadarCustomAdapter(this);

    public static void onRatarDeleted(SettingRadarCustomActivity activity, Ratar ratar, EmptyDataResult result, Throwable e) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        // Removes the first element equal to the passed object; if none matches, the list is
        // unchanged but the adapter is still notified.
        activity.customRatars.remove(ratar);
        activity.mAdapter.notifyDataSetChanged();
    }

    public static void onRatarsLoaded(SettingRadarCustomActivity activity, RatarListResult result, Throwable e) {
        activity.setLoadingVisible(false);
        // On error or a null data list, the old list and the result code are kept.
        if (!activity.handleRequestError(e, result) || result.getData() == null) {
            return;
        }
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1);
        activity.customRatars = result.getData();
        activity.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.txt_header_add) {
            // With 5 or more entries an error dialog is shown instead of the edit screen.
            if (this.customRatars.size() >= 5) {
                showErrorDialog(R.string.setting_radar_limit);
            } else {
                ActivityNavigator.startActivityForResult(this, SettingRadarCustomEditActivity.class, 10110);
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Reloads only when the edit screen reports RESULT_OK.
        if (i == 10110 && i2 == -1) {
            loadRatars();
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_radar_custom);
        // Runs before the RecyclerView is set up, but the reply is delivered on the main thread
        // after onCreate returns, so mAdapter is attached by the time it is notified.
        loadRatars();
        setupBackButton();
        setPageTitle(R.string.header_title_custom_type);
        findViewById(R.id.txt_header_add).setVisibility(View.VISIBLE);
        findViewById(R.id.txt_header_add).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    public final void loadRatars() {
        setLoadingVisible(true);
        Disposable subscribe =
                ApiService.getInstance().getApi()
                        .getRatars(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AgreedCallConsumer(this, 21));
        this.mDisposables.add(subscribe);
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
    }
}
