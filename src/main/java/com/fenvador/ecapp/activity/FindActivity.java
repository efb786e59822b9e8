/*
 * Hosts the find screen: a ViewPager2 of FindFragment pages, with a TabLayout that is shown and
 * linked to the pager only for female members. Header buttons open a member filter or toggle a
 * tips text. The filter is loaded from AppPreferences and handed as a clone to FindFilterActivity;
 * its result replaces the filter and is applied to the fragment at the current pager position.
 * Opening a member's details records the row index, so the current fragment can update that
 * member's favorite state when FindDetailActivity returns.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvador.appv2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import com.fenvador.ecapp.model.bean.FindFilterBean;
import unnamed.FindFragment;
import unnamed.FindInteractionListener;
import unnamed.FindPagerAdapter;
import unnamed.MemberUtils;
import unnamed.TabSelectionHandler;

public class FindActivity extends BaseActivity implements FindInteractionListener {

  private FindPagerAdapter pagerAdapter;
  private ViewPager2 viewPager;
  private TabLayout tabLayout;
  private TextView txtTips;
  private Button btnFilter, btnTips;

  /**
   * Read from AppPreferences in onCreate and again on every activity result; setLikeMemberNum also
   * overwrites it.
   */
  private int likeMemberNum = 0;
  /**
   * Index of the row whose detail page was opened, kept while the detail activity runs so its
   * result can be applied to the same row.
   */
  private int indexFindMemberDetail = 0;

  private List<Integer> onlineUserList = new ArrayList<>();
  private TabLayoutMediator tabLayoutMediator;
  /**
   * Replaced by the preference value in onCreate and by the filter screen's result.
   */
  private FindFilterBean findFilterBean = new FindFilterBean();


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_find);

    super.setupBackButton();
    setPageTitle(R.string.header_title_find);
    setupMenu(1);

    viewPager = findViewById(R.id.viewPager);
    tabLayout = findViewById(R.id.tabLayout);
    txtTips = findViewById(R.id.txtTips);
    btnFilter = findViewById(R.id.txt_header_filter);
    btnTips = findViewById(R.id.txt_header_report);


    btnFilter.setOnClickListener(v -> openFilter(this));
    btnTips.setOnClickListener(v -> toggleTipsVisibility(this));

    if (MemberUtils.isFemaleMember()) {
      tabLayout.setVisibility(View.VISIBLE);
    } else {
      tabLayout.setVisibility(View.GONE);
    }

    pagerAdapter = new FindPagerAdapter(this);
    pagerAdapter.setListener(this);

    viewPager.setAdapter(pagerAdapter);
    // With swiping disabled, the tabs are the user's way to switch pages.
    viewPager.setUserInputEnabled(false);
    viewPager.setOffscreenPageLimit(1);

    // The mediator and tab listener are set up only here. For other members tabLayoutMediator
    // stays null, which onDestroy checks before detaching.
    if (MemberUtils.isFemaleMember()) {
      tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new FindTabConfigurator(this));

      tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this));
      tabLayoutMediator.attach();


    }
    likeMemberNum = AppPreferences.getInstance(this).getLikeMemberNum();
    // Loaded after the pager adapter is set, replacing the empty bean the field started with.
    findFilterBean = AppPreferences.getInstance(this).getFindFilter();

    loadFansCount(false, null);
    loadNotices();
  }

  @Override
  public final void onResume() {
    super.onResume();
    refreshDrawerMenu();
    loadUnreadCount();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (tabLayoutMediator != null) tabLayoutMediator.detach();
  }

  @Override
  public final void onBackPressed() {
    ActivityNavigator.goBack(FindActivity.this);
  }

  public static void openFilter(FindActivity activity) {
    Bundle bundle = new Bundle();
    // A clone is sent rather than the field itself; the field changes only through the 10118
    // result.
    bundle.putSerializable("key_find_filter", activity.findFilterBean.clone());
    ActivityNavigator.startActivityForResult(activity, FindFilterActivity.class, bundle, 10118);
  }

  public static void toggleTipsVisibility(FindActivity activity) {
    activity.txtTips.setVisibility((activity.txtTips.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
  }

  /**
   * Only the daily selection tab shows the filter button. The popular tab and any other position
   * show the tips button instead.
   */
  public static void updateFilterButtons(FindActivity activity, int position) {
    if (position == TabType.DAILY_SELECTION.position) {
      activity.btnFilter.setVisibility(View.VISIBLE);
      activity.btnTips.setVisibility(View.GONE);
    } else if (position == TabType.POPULAR.position) {
      activity.btnFilter.setVisibility(View.GONE);
      activity.btnTips.setVisibility(View.VISIBLE);
    } else {
      activity.btnFilter.setVisibility(View.GONE);
      activity.btnTips.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void configureActivity(ActivityComponent component) {
    component.applyDefaults();
    component.applyExtras();
  }

  public final void openMemberDetail(int member_id, int index) {
    this.indexFindMemberDetail = index;

    Bundle bundle = new Bundle();
    bundle.putInt("bundle_data", member_id);
    ActivityNavigator.startActivityForResult(FindActivity.this, FindDetailActivity.class, bundle, 10114);
  }

  public final void setLikeMemberNum(int likeMemberNum) {
    this.likeMemberNum = likeMemberNum;
  }

  public final FindFilterBean getFindFilterBean() {
    return this.findFilterBean;
  }

  public final List getOnlineUserList() {
    return onlineUserList;
  }

  public final void setFilterButtonBackground(boolean isFilter) {
    if (isFilter) {
      btnFilter.setBackground(getDrawable(R.mipmap.menu_btn_filter));
    } else {
      btnFilter.setBackground(getDrawable(R.mipmap.menu_btn_filter_r));
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Runs for every returning request code and result, keeping likeMemberNum in step with the
    // preferences.
    likeMemberNum = AppPreferences.getInstance(FindActivity.this).getLikeMemberNum();

    // returned from the member detail page
    if (requestCode == 10114 && resultCode == RESULT_OK) {
      // Missing extras fall back to false and member id 0. The update goes to the fragment at the
      // pager's current position, using the index saved by openMemberDetail.
      boolean isLike = data.getBooleanExtra("bundle_member_is_like", false);
      int member_id = data.getIntExtra("block_member_id", 0);
      int index = indexFindMemberDetail;
      if (pagerAdapter != null) {

        int currentPosition = viewPager.getCurrentItem();

        FindFragment currentFragment = pagerAdapter.getFragment(currentPosition);
        if (currentFragment != null) {
          currentFragment.updateMemberFavorite(index, isLike, member_id);

        }
      }
    }


    // returned from the filter page
    if (requestCode == 10118 && resultCode == RESULT_OK) {
      // Replaces the filter with the returned one before asking the current page to filter its
      // members. The pages are left alone if pagerAdapter is null or has no fragment at that
      // position.
      findFilterBean = (FindFilterBean) data.getSerializableExtra("key_find_filter");
      if (pagerAdapter != null) {
        int currentPosition = viewPager.getCurrentItem();
        FindFragment currentFragment = pagerAdapter.getFragment(currentPosition);
        if (currentFragment != null) {
          currentFragment.filterMembers(findFilterBean);
        }
      }
    }
  }
}
