/*
 * Shows two paged member lists in one RecyclerView, the members who follow the user and the
 * members the user has favorited, with a pair of tabs choosing which one the shared adapter draws.
 * Each list keeps its own page counter and end-of-data flag, and switchTab copies the active tab's
 * flag into the ScrollBottomHelper. loadNextPage asks for the next page of whichever tab mShowFans
 * names. Every network call runs on the io scheduler, is observed on the main thread and is added
 * to mDisposables. The static on...Loaded, onFavoriteAdded and onFavoriteRemoved methods take a
 * response or error, update the lists and redraw the adapter.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.data.FansInfo;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FansListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.FansActionCallback;
import unnamed.FansListCallback;
import unnamed.FansScrollListener;
import unnamed.Gender;
import unnamed.MemberUtils;
import unnamed.ScrollBottomHelper;
import unnamed.VipDialogController;

public class FansActivity extends BaseActivity
{

  // data
  private ArrayList<FansInfo> fans = new ArrayList<>();
  /**
   * New favorites are inserted at index 0 by onFavoriteAdded, while loaded pages are appended at
   * the end.
   */
  private ArrayList<FansInfo> favorites = new ArrayList<>();

  /**
   * Counts pages loaded into fans: it starts at 0, goes up by one after each accepted non-null
   * response and is set back to DEFAULT_VALUE by resetFansPage.
   */
  private int fansPage = 0;
  private int favoritePage = 0;

  private FansListAdapter mAdapter;

  // view
  private RecyclerView recyclerView;
  ImageView imageLeft;
  TextView txtFans;
  ImageView imageRight;
  TextView txtFavorite;
  ImageView imgCheckIn;
  ScrollBottomHelper scrollBottomUtil;
  /**
   * Set once a page's size differs from the server's limit and cleared together with the page
   * counter on reset, so paging restarts after a refresh.
   */
  private boolean isFansBottom;
  /**
   * Favorites-tab counterpart of isFansBottom, kept separately so switching tabs restores each
   * tab's own paging state.
   */
  private boolean isFavoriteBottom;
  /**
   * Created on the first showVipDialog call and then reused; onBackPressed checks it before
   * leaving the screen.
   */
  private VipDialogController vipController;

  // bean
  boolean mShowFans = true; // 是否處於顯示 fans list

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.layout_fans);

    // menu
    setupMenu(3);

    // header title
    super.setupBackButton();
    setPageTitle(R.string.header_title_fans);

    txtFans = findViewById(R.id.txt_left);
    txtFavorite = findViewById(R.id.txt_right);
    imageLeft = findViewById(R.id.image_left);
    imageRight = findViewById(R.id.image_right);
    imgCheckIn = findViewById(R.id.imgCheckIn);
    imgCheckIn.setOnClickListener(this);
    txtFans.setOnClickListener(this);
    txtFavorite.setOnClickListener(this);

    // data
    mAdapter = new FansListAdapter(this);
    recyclerView = findViewById(R.id.recycler_view);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(mAdapter);

    // Must exist before switchTab below, which calls setIsBeenBottom on it.
    scrollBottomUtil = new ScrollBottomHelper(recyclerView);
    scrollBottomUtil.setCallback(new FansScrollListener(this));

    // pull down
    setRefreshListener(new FansRefreshCallback(this));

    // init
    txtFans.setText(R.string.fans_action_yourfans);
    txtFavorite.setText(R.string.fans_action_favorite);
    // mShowFans is already true, but switchTab also applies the tab styling and the fans bottom
    // flag.
    switchTab(true);

    // Both lists load page "0" up front, so each tab has data before either is chosen.
    requestFansList(String.valueOf(0));
    requestFavoriteList(String.valueOf(0));
    loadFansCount(true, null);
    loadNotices();

  }

  @Override
  public final void onResume()
  {
    super.onResume();
    refreshDrawerMenu();
    loadUnreadCount();
    // Recomputed on each resume rather than once in onCreate, so a changed shouldShowDailySignIn
    // result shows after returning to this screen.
    imgCheckIn.setVisibility(shouldShowDailySignIn() ? View.VISIBLE : View.GONE);
  }

  public final void cancelFans(FansInfo info)
  {
    setLoadingVisible(true);
    // The loading indicator stays up until the response. DEFAULT_VALUE (0) is the action flag
    // passed to FansActionCallback for a removal, while an add passes 1.
    Disposable disposable = ApiService.getInstance().getApi().deleteFans(
        AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), info.getFans_member_id()
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FansActionCallback(this, info, DEFAULT_VALUE));
    mDisposables.add(disposable);
  }

  public final void requestFansList(String page)
  {
    // Page size is fixed at "20". The load handlers compare each page's size with
    // result.getLimit() to detect the last page.
    Disposable disposable = ApiService.getInstance().getApi().getFansList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(
    ), page, "20").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FansListCallback(this, DEFAULT_VALUE));
    mDisposables.add(disposable);
  }

  public final void requestFavoriteList(String page)
  {
    // Same request shape as requestFansList but against the favorite endpoint, with 1 instead of
    // DEFAULT_VALUE passed to FansListCallback.
    Disposable disposable = ApiService.getInstance().getApi().getFavoriteList(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(
    ), page, "20").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FansListCallback(this, 1));
    mDisposables.add(disposable);
  }

  public final void showVipDialog()
  {
    if (vipController == null)
    {
      vipController = new VipDialogController(this);
    }
    vipController.setTitle(R.string.vip_title_see_fans);
    vipController.show();
  }

  /**
   * Sets mShowFans, draws the chosen tab white over a rounded background and dims the other,
   * points the scroll helper at the chosen tab's end flag, and redraws the shared adapter.
   */
  public final void switchTab(boolean isLeft)
  {

    mShowFans = isLeft;
    if (isLeft)
    {
      imageLeft.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
      imageRight.setBackgroundResource(0);
      txtFans.setTextColor(Color.WHITE);
      txtFavorite.setTextColor(getColor(R.color.percent_50));
      scrollBottomUtil.setIsBeenBottom(isFansBottom);
    }
    else
    {
      imageRight.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
      imageLeft.setBackgroundResource(0);
      txtFavorite.setTextColor(Color.WHITE);
      txtFans.setTextColor(getColor(R.color.percent_50));
      scrollBottomUtil.setIsBeenBottom(isFavoriteBottom);
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onBackPressed()
  {
    // A back press first closes an open VIP dialog; it leaves the screen only when no dialog is
    // showing.
    if (vipController != null && vipController.isShowing())
    {
      vipController.dismiss();
    }
    else
    {
      ActivityNavigator.goBack(this);
    }
  }

  @Override
  public final void configureActivity(ActivityComponent component)
  {
    component.applyDefaults();
  }

  @Override
  public void onClick(View v)
  {
    // Runs first, so the base class sees every click before the tab and check-in ids are handled
    // here.
    super.onClick(v);


    switch (v.getId())
    {
      case R.id.txt_right:
        switchTab(false);
        break;
      case R.id.imgCheckIn:
        ActivityNavigator.startActivity(this, DailySignInActivity.class);
        break;
      case R.id.txt_left:
      {
        switchTab(true);
        break;
      }

    }

  }

  /**
   * Zero, used as the first page index, the removal action flag and the insert position in
   * favorites.
   */
  public static final int DEFAULT_VALUE = 0;

  public static void onFavoriteListLoaded(
      FansActivity activity, FansListResult result, Throwable t
  )
  {
    activity.setLoadingVisible(false);
    // When handleRequestError returns false, nothing changes here: neither the counter nor the
    // list moves.
    if (activity.handleRequestError(t, result))
    {
      if (result.getData() != null)
      {

        // A short page marks the end. With limit "20", a page of 13 gives "13" against "20", so
        // isFavoriteBottom is set. The test is textual, so the size must match the limit's text
        // exactly.
        if (!String.valueOf(result.getData().size()).equals(result.getLimit()))
        {
          activity.isFavoriteBottom = true;
        }
        activity.favoritePage++;
        activity.favorites.addAll(result.getData());
        activity.scrollBottomUtil.setIsBeenBottom(activity.isFavoriteBottom);
        activity.mAdapter.notifyDataSetChanged();
      }
    }
  }

  public static void onFansListLoaded(
      FansActivity activity, FansListResult result, Throwable t
  )
  {
    activity.setLoadingVisible(false);
    if (activity.handleRequestError(t, result))
    {
      if (result.getData() != null)
      {

        // Same last-page test as the favorites handler. A final page holding exactly the limit
        // leaves the flag clear.
        if (!String.valueOf(result.getData().size()).equals(result.getLimit()))
        {
          activity.isFansBottom = true;
        }
        activity.fansPage++;
        activity.fans.addAll(result.getData());
        activity.scrollBottomUtil.setIsBeenBottom(activity.isFansBottom);
        activity.mAdapter.notifyDataSetChanged();
      }
    }
  }

  public static void onFavoriteRemoved(FansActivity activity, FansInfo info, EmptyDataResult result, Throwable t)
  {
    activity.setLoadingVisible(false);
    if (!activity.handleRequestError(t, result))
    {
      return;
    }
    // Only the first matching favorite is removed. Breaking right after remove also stops the
    // for-each loop from advancing over a modified list, which would throw
    // ConcurrentModificationException.
    for (FansInfo f : activity.favorites)
    {
      if (info.getFans_member_id() == f.getFans_member_id())
      {
        activity.favorites.remove(f);
        break;
      }
    }

    // Every fans entry with that id is unmarked, so the fans tab stops showing it as a favorite
    // without a reload.
    for (FansInfo f : activity.fans)
    {
      if (info.getFans_member_id() == f.getFans_member_id())
      {
        f.getFans().setIs_my_favorite(false);
      }
    }

    activity.mAdapter.notifyDataSetChanged();
  }

  public static void onFavoriteAdded(FansActivity activity, FansInfo info, AddFavoriteResult result, Throwable t)
  {
    activity.setLoadingVisible(false);
    if (!activity.handleRequestError(t, result))
    {
      return;
    }

    // The tapped entry is flagged, and the item returned by the server, not the tapped one, goes
    // to the top of favorites.
    info.getFans().setIs_my_favorite(true);
    activity.favorites.add(DEFAULT_VALUE, result.getData());
    activity.mAdapter.notifyDataSetChanged();
  }

  /**
   * Returns the live list rather than a copy, so changes made by the caller act on this activity's
   * data directly.
   */
  public static ArrayList getFans(FansActivity activity)
  {
    return activity.fans;
  }

  public static ArrayList getFavorites(FansActivity activity)
  {
    return activity.favorites;
  }

  public static FansListAdapter getAdapter(FansActivity activity)
  {
    return activity.mAdapter;
  }

  /**
   * The list itself is not cleared here; only the counter and bottom flag return to their starting
   * state.
   */
  public static void resetFansPage(FansActivity activity)
  {
    activity.fansPage = DEFAULT_VALUE;
    activity.isFansBottom = false;
  }

  public static void resetFavoritePage(FansActivity activity)
  {
    activity.favoritePage = DEFAULT_VALUE;
    activity.isFavoriteBottom = false;
  }

  public static void onFansItemClick(FansActivity activity, FansInfo info)
  {
    // male members get the VIP prompt instead
    if (Gender.MAN.equals(MemberUtils.getMemberType(activity.getApplicationContext())))
    {
      activity.showVipDialog();
      return;
    }

    // The entry's current flag decides the call. A favorite is removed through cancelFans, and
    // anything else is added with a FriendIdBody carrying the member id.
    if (info.getFans().isIs_my_favorite())
    {
      activity.cancelFans(info);
    }
    else
    {
      FriendIdBody body = new FriendIdBody();
      body.setFriend_id(info.getFans_member_id());
      activity.setLoadingVisible(true);
      Disposable disposable = ApiService.getInstance().getApi().addFans(
          AppPreferences.getInstance(activity).getAuthorize(),
          AppPreferences.getInstance(activity).getMemberToken(), body
      ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
          new FansActionCallback(activity, info, 1)
      );
      activity.mDisposables.add(disposable);
    }
    // Redraws right away, before either request has returned.
    activity.mAdapter.notifyDataSetChanged();
  }

  public static void loadNextPage(FansActivity activity)
  {
    // The list load handlers hide the loading indicator again.
    activity.setLoadingVisible(true);
    if (activity.mShowFans)
    {
      // Requests the counter plus one for the tab currently shown and leaves the other tab's
      // counter untouched.
      activity.requestFansList(String.valueOf(activity.fansPage + 1));
    }
    else
    {
      activity.requestFavoriteList(String.valueOf(activity.favoritePage + 1));
    }


  }
}
