/*
 * Hosts the join edit pages in a ViewPager2 fed by JoEditPagerAdapter, with the activity as the
 * adapter's result listener. The tab strip is shown and linked to the pager only when MemberUtils
 * reports a WOMAN member. Otherwise it is hidden and no mediator exists, which is why onDestroy
 * checks for null before detaching. showFansDialog lazily builds one MessageDialog and reuses it
 * on later calls.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvador.appv2.R;

import unnamed.ActivityComponent;
import unnamed.FansDialogCallback;
import unnamed.Gender;
import unnamed.JoEditCallback;
import unnamed.JoEditPagerAdapter;
import unnamed.JoEditTabConfigurator;
import unnamed.JoEditTabHelper;
import unnamed.MemberUtils;
import unnamed.MessageDialog;

public class JoEditActivity extends BaseActivity implements JoEditCallback {

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private JoEditPagerAdapter pagerAdapter;
    private TabLayoutMediator tabLayoutMediator;
    private MessageDialog dialogController;

    public static ViewPager2 getViewPager(JoEditActivity activity) {
        return activity.viewPager;
    }

    /**
     * Button visibility, style and callback are set again on every call, so a reused dialog is
     * configured the same way each time it is shown.
     */
    public static void showFansDialog(JoEditActivity activity) {
        if (activity.dialogController == null) {
            activity.dialogController = new MessageDialog(activity);
        }
        activity.dialogController.setNegativeButtonVisible(true);
        activity.dialogController.setButtonStyle(2);
        activity.dialogController.setCallback(new FansDialogCallback(activity));

        activity.dialogController.showIconAndContent(
            R.drawable.icon_face_3,
            0,
            activity.getString(R.string.fans_not_enough_to_guarantee_dating),
            "",
            activity.getString(R.string.view_full_rights)
        );
        activity.dialogController.show();
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.applyStandardStyle();
    }

    @Override
    public final void deductWejoPoints(int weiJoPointCost) {
        // Ignores the passed cost and always passes 12 to the base implementation.
        super.deductWejoPoints(12);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jo_edit);

        super.setupBackButton();
        setPageTitle(R.string.header_title_jo_edit);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // The member type is read twice, here and below; both checks must agree so that visible
        // tabs get a mediator and hidden tabs do not.
        if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        pagerAdapter = new JoEditPagerAdapter(this);
        pagerAdapter.setResultListener(this);
        viewPager.setAdapter(pagerAdapter);

        if (MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN) {
            // TabLayoutMediator.attach needs the pager's adapter already set, which is why
            // setAdapter comes first.
            tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new JoEditTabConfigurator(this));
            tabLayoutMediator.attach();

            tabLayout.addOnTabSelectedListener(new JoEditTabHelper(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The mediator exists only for WOMAN members, hence the null check.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }
}
