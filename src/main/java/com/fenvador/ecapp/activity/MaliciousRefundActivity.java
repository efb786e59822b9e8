/*
 * Full-screen notice that shows a star count and a confirm button that opens AddValueActivity,
 * while the back key is ignored. The count comes from the "star_count" intent extra when present,
 * otherwise from the stored member's wejo points.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Member;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;

public class MaliciousRefundActivity extends BaseActivity {

    private Member localMember;

    private TextView tvStarCountValue;
    private Button btnConfirm;

    @Override
    public final void configureActivity(ActivityComponent component) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The immersive-sticky and fullscreen flags hide the status and navigation bars, and the
        // layout flags let content draw behind them; they are set before setContentView.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.layout_malicious_refund);

        // This is read before the count is chosen because the fallback branch needs it.
        localMember = AppPreferences.getInstance(this).getMemberInfo();

        setupBackButton();

        tvStarCountValue = findViewById(R.id.tv_star_count_value);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);

        int starCount = 0;
        // hasExtra is checked rather than relying on the default of getIntExtra, so an explicit
        // extra of 0 still shows 0 instead of the member's points.
        if (getIntent().hasExtra("star_count")) {
            starCount = getIntent().getIntExtra("star_count", 0);
        } else {
            starCount = localMember.getWejo_points();
        }

        tvStarCountValue.setText(String.valueOf(starCount));

    }


    /**
     * Empty override without super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                ActivityNavigator.startActivity(this, AddValueActivity.class);
                break;
        }
    }

}
