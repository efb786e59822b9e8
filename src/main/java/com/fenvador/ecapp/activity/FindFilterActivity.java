/*
 * Edits the find filter. It reads a FindFilterBean from the "key_find_filter" extra, shows the
 * area options in a four-column grid, and sets the age range seekbar and its label from the bean's
 * minAge and maxAge. The finish button returns the bean as the result and saves it to
 * AppPreferences; the close button finishes without setting a result. AgeRangeListener and the
 * static getters give outside code access to the bean and the age label.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.fenvador.appv2.R;

import java.util.Arrays;
import java.util.List;

import unnamed.AgeRangeListener;
import unnamed.AppPreferences;
import unnamed.FindAreaAdapter;
import com.fenvador.ecapp.model.bean.FindFilterBean;
import unnamed.ActivityComponent;

/**
 * 篩選條件
 */
public class FindFilterActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    private RecyclerView rvArea;
    private ImageView btnClose;
    private Button btnFinish;
    private TextView txtAgeRange;
    private CrystalRangeSeekbar seekbar;
    /**
     * This default instance is replaced in onCreate by the intent extra, so callers must send
     * "key_find_filter".
     */
    private FindFilterBean displayFilter = new FindFilterBean();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_filter);

        //取得當前的過瀘
        this.displayFilter = (FindFilterBean) getIntent().getSerializableExtra("key_find_filter");

        this.btnClose = findViewById(R.id.btnClose);
        this.btnFinish = findViewById(R.id.btnFinish);
        this.rvArea = findViewById(R.id.rvArea);
        this.txtAgeRange = findViewById(R.id.txtAgeRange);
        this.seekbar = findViewById(R.id.rangeSeekbar);

        this.btnClose.setOnClickListener(v -> {
            this.finish();
        });

        this.btnFinish.setOnClickListener(v -> {
            applyFilterAndFinish(FindFilterActivity.this);
        });

        //區域
        String[] items = this.getResources().getStringArray(R.array.find_filter_area);
        List<String> listAreas = Arrays.asList(items);
        //list轉成Adapter
        FindAreaAdapter areaAdapter = new FindAreaAdapter(this);
        areaAdapter.setListArea(listAreas);
        // The area grid uses four columns, and the area list comes from the find_filter_area
        // string array.
        GridLayoutManager areaManager = new GridLayoutManager(this, 4);
        this.rvArea.setLayoutManager(areaManager);
        this.rvArea.setAdapter(areaAdapter);

        // The label and both seekbar thumbs start from the same min and max ages.
        this.txtAgeRange.setText(getString(R.string.chat_setting_age_area, this.displayFilter.minAge, this.displayFilter.maxAge));
        this.seekbar.setMinStartValue(this.displayFilter.minAge);
        this.seekbar.setMaxStartValue(this.displayFilter.maxAge);
        //年齡層
        this.seekbar.setOnRangeSeekbarChangeListener(new AgeRangeListener(this));
        // apply() is called after the start values are set, so the seekbar shows them.
        this.seekbar.apply();
    }

    @Override
    public final void configureActivity(ActivityComponent options) {
    }

    //存篩選設定並回傳
    public static void applyFilterAndFinish(FindFilterActivity activity) {
        Intent resultIntent = new Intent();
        // clone() is called once for the result intent and once for the preferences, and
        // displayFilter itself is passed to neither.
        resultIntent.putExtra("key_find_filter", activity.displayFilter.clone());
        activity.setResult(RESULT_OK, resultIntent);
        AppPreferences.getInstance(activity).setFindFilter(activity.displayFilter.clone());
        activity.finish();
    }

    /**
     * Static accessors let listeners such as AgeRangeListener read the private bean and label
     * through the activity.
     */
    public static FindFilterBean getDisplayFilter(FindFilterActivity activity) {
        return activity.displayFilter;
    }

    public static TextView getTxtAgeRange(FindFilterActivity activity) {
        return activity.txtAgeRange;
    }
}
