/*
 * Intro pager whose images depend on the member type: five pages for WOMAN, four for any other
 * value. A dot TabLayout follows the ViewPager, and PagerPageListener receives page changes along
 * with the same page list. The next button and the back key both switch to JoActivity, except that
 * an open alert, shown when the extra "show_registar_alert" is true, is closed by back first.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvador.appv2.R;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.ClickOwner;
import unnamed.Gender;
import unnamed.ImageListPagerAdapter;
import unnamed.MemberUtils;

public class OperatorActivity extends BaseActivity {

    /**
     * Stays false when the intent has no extras.
     */
    boolean isShowAlert = false;

    Button btnNext;

    ClickOwner lightboxController;

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.hideTitleBar();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_operator);
        if (getIntent().getExtras() != null) {
            // getBoolean gives false when the key is absent.
            isShowAlert = getIntent().getExtras().getBoolean("show_registar_alert");
        }
        setupBackButton();
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);

        ViewPager viewPager = findViewById(R.id.pager);
        TabLayout tabLayout = findViewById(R.id.tabDots);
        // With autoRefresh true, the dots rebuild when the adapter is set further down.
        tabLayout.setupWithViewPager(viewPager, true);

        // The adapter and the page listener get the same list, so both see the same pages in the
        // same order.
        ArrayList<View> children = new ArrayList<>();
        if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {
            children.add(createPageImage(R.mipmap.background_operator_g1));
            children.add(createPageImage(R.mipmap.background_operator_g2));
            children.add(createPageImage(R.mipmap.background_operator_g3));
            children.add(createPageImage(R.mipmap.background_operator_g4));
            children.add(createPageImage(R.mipmap.background_operator_g5));
        } else {
            children.add(createPageImage(R.mipmap.background_operator_b1));
            children.add(createPageImage(R.mipmap.background_operator_b2));
            children.add(createPageImage(R.mipmap.background_operator_b3));
            children.add(createPageImage(R.mipmap.background_operator_b4));
        }

        ImageListPagerAdapter viewPagerAdapter = new ImageListPagerAdapter(this, children);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new PagerPageListener(this, children));

        if (isShowAlert) {
            // Created lazily and kept in the field, so onBackPressed can check and close it.
            if (lightboxController == null) {
                lightboxController = new ClickOwner(this);
            }
            lightboxController.show();
        }
    }

    /**
     * Builds one page image centered with FIT_CENTER, padded by dpToPx(20) on left, top and right
     * but not at the bottom, with corners rounded by dpToPx(12).
     */
    public final RoundedImageView createPageImage(int resourceId) {
        RoundedImageView imageView = new RoundedImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int padding = ActivityNavigator.dpToPx(20.0F);
        imageView.setPadding(padding, padding, padding, 0);
        imageView.setCornerRadius(ActivityNavigator.dpToPx(12.0F));
        imageView.setImageResource(resourceId);
        return imageView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                ActivityNavigator.switchToActivity(this, JoActivity.class);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The first back press closes an open alert; a later one leaves for JoActivity.
        if (lightboxController != null && lightboxController.isShowing()) {
            lightboxController.dismiss();
        } else {
            ActivityNavigator.switchToActivity(this, JoActivity.class);
        }
    }
}
