/*
 * Shows a two-column grid of member cards for one of three tabs, chosen by the TabType stored in
 * the fragment arguments, and keeps each card's favorite and online flags current. The daily tab
 * fetches one large member list and keeps a local copy. It then removes blocked members, applies
 * the activity's age and region filter and asks for the online members. The popular and
 * steady-chat tabs instead page through the server 20 members at a time. Results arrive through
 * static handlers that take the fragment as a parameter, and every request is added to one
 * CompositeDisposable tied to the view and fragment lifecycle.
 */
package unnamed;

import com.fenvador.ecapp.model.bean.FindFilterBean;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.FindActivity;
import com.fenvador.ecapp.activity.TabType;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.data.FindMember;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FindMemberListResult;
import com.fenvador.ecapp.api.result.GetBlockListResult;
import com.fenvador.ecapp.api.result.GetOnlineMembersResult;
import com.fenvador.ecapp.db.SQLiteInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FindFragment extends Fragment {

    private static final String ARG_TAB_TYPE = "tab_type";

    private TextView txtNoData;
    private TextView txtRefreshHint;
    @Nullable
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private ImageView imgCheckIn;

    /**
     * Read once in onCreate, it decides which loader runs, whether a scroll helper exists, and
     * whether methods work on listFindMember (daily tab) or on the adapter's own items (other
     * tabs).
     */
    private TabType tabType;

    /**
     * Working list for the daily tab: the filtered view of originalListFindMember, plus the
     * trailing bottom-marker item that onBlockListLoaded appends.
     */
    private List<FindMember> listFindMember = new ArrayList<>();

    /**
     * Unfiltered daily list. filterMembers rebuilds listFindMember from it, so any removal, such
     * as blocked members, has to be applied here too or it would come back on the next filter.
     */
    private List<FindMember> originalListFindMember = new ArrayList<>();

    /**
     * Number of members liked, loaded from preferences in onCreateView and written back after each
     * add or remove. toggleFavorite refuses new likes once it reaches 20.
     */
    private int likeMemberNum = 0;

    /**
     * Next page to request for the paged tabs. The page handlers increment it after each handled
     * response, and resetPage sets it back to 1.
     */
    private int page = 1;

    private List<Integer> onlineUserList = new ArrayList<>();

    /**
     * Random value in the range 1 inclusive to 100 exclusive, sent as a string sort parameter. It
     * is regenerated only when page is 1, so later pages of the same run reuse the same value.
     */
    private String apiSortValue = String.valueOf((Math.random() * 99 + 1));

    /**
     * Limit for the single search request of the daily tab; the API takes it as a string.
     */
    private static final String MEMBER_LIST_LIMIT = "560";

    @NonNull
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private SQLiteInstance db;
    private AppPreferences sharedPreferences;
    private FindMemberAdapter adapter;
    /**
     * Built at field initialisation with a reference to this fragment and handed to the adapter in
     * onCreateView.
     */
    private AdapterCallback callback = new AdapterCallbackImpl(this);

    public FindFragment() {

    }

    /**
     * The tab type travels in the argument bundle, which the framework restores when it recreates
     * the fragment, so onCreate can always read it back.
     */
    public static FindFragment newInstance(TabType type) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TAB_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets a caller set the listener directly. onAttach replaces it only when the context itself
     * implements FindInteractionListener, and onDetach clears it.
     */
    public void setFragmentInteractionListener(FindInteractionListener fragmentInteractionListener) {
        this.fragmentInteractionListener = fragmentInteractionListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FindInteractionListener) {
            this.fragmentInteractionListener = (FindInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that handlers running after detach skip every activity call, since each of
        // them checks for null first.
        this.fragmentInteractionListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments tabType stays null, and none of the tab-specific branches below
            // run.
            this.tabType = (TabType) getArguments().getSerializable(ARG_TAB_TYPE);
        }
        db = SQLiteInstance.newInstance();
        sharedPreferences = AppPreferences.getInstance(this.requireContext());
    }

    private FindInteractionListener fragmentInteractionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);

        txtNoData = view.findViewById(R.id.txt_no_data);
        txtRefreshHint = view.findViewById(R.id.txt_refresh_hint);

        swipeLayout = view.findViewById(R.id.swipe_layout);
        recyclerView = view.findViewById(R.id.rv);
        imgCheckIn = view.findViewById(R.id.imgCheckIn);

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);

        recyclerView.setLayoutManager(layoutManager);

        adapter = FindMemberAdapter.newInstance(requireContext(), tabType);
        recyclerView.setAdapter(adapter);
        adapter.setCallback(callback);
        if (tabType == TabType.DAILY_SELECTION) {
            imgCheckIn.setVisibility(View.VISIBLE);
        } else {
            imgCheckIn.setVisibility(View.GONE);
        }
        // Only the paged tabs get a bottom-of-list helper. On the daily tab scrollBottomUtil stays
        // null, which is why the page handlers check it.
        if (tabType == TabType.POPULAR) {
            scrollBottomUtil = new ScrollBottomHelper(recyclerView);
            scrollBottomUtil.setCallback(new RefreshForwarder(this));
        } else if (tabType == TabType.STABLE_CHAT) {
            scrollBottomUtil = new ScrollBottomHelper(recyclerView);
            scrollBottomUtil.setCallback(new ChatScrollListener(this));
        }
        this.swipeLayout.setOnRefreshListener(new SwipeRefreshHandler(this));

        if (tabType == TabType.DAILY_SELECTION) {
            imgCheckIn.setOnClickListener(new ClickDispatcher(this, 3));
            // The swipe layout's first child is used as the refresh indicator whose top offset
            // updateRefreshHint reads. The listener is only created here and is registered in
            // onResume.
            viewRefreshLoading = this.swipeLayout.getChildAt(0);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            refreshLayoutPreDrawListener = new PreDrawListener(this, params);
        }

        likeMemberNum = AppPreferences.getInstance(requireContext()).getLikeMemberNum();

        // The daily tab loads on a new thread. The paged tabs reset to page 1 so that the first
        // response replaces the adapter contents.
        if (tabType == TabType.DAILY_SELECTION) {
            new Thread(new LoadTask(this, 0)).start();
        } else if (tabType == TabType.POPULAR) {
            page = 1;
            loadGoddessesZone();
        } else if (tabType == TabType.STABLE_CHAT) {
            page = 1;
            loadChatSteadilyList();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose is final: any disposable added after this point is disposed immediately.
        mDisposables.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels the requests of this view but leaves the composite usable if the view is
        // created again. The adapter and RecyclerView references are dropped with the view.
        mDisposables.clear();
        adapter = null;
        recyclerView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing here and adding in onResume keeps the pre-draw listener registered only while
        // the fragment is resumed.
        if ((tabType == TabType.DAILY_SELECTION) && (viewRefreshLoading != null) && (refreshLayoutPreDrawListener != null)) {
            viewRefreshLoading.getViewTreeObserver().removeOnPreDrawListener(refreshLayoutPreDrawListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((tabType == TabType.DAILY_SELECTION) && (viewRefreshLoading != null) && (refreshLayoutPreDrawListener != null)) {
            viewRefreshLoading.getViewTreeObserver().addOnPreDrawListener(refreshLayoutPreDrawListener);
        }

        if (tabType == TabType.DAILY_SELECTION) {
            if (fragmentInteractionListener != null) {
                // The listener is cast to FindActivity here and in every handler, so a listener of
                // another class would fail with a ClassCastException.
                boolean s = ((FindActivity) fragmentInteractionListener).shouldShowDailySignIn();
                imgCheckIn.setVisibility(s ? View.VISIBLE : View.GONE);
            }
        }
    }

    private ScrollBottomHelper scrollBottomUtil;

    /**
     * A member counts as online when its ID is in list, so an empty list marks everyone offline.
     * The daily tab marks listFindMember and passes it to the adapter again. Other tabs mark the
     * adapter's items in place and redraw them.
     */
    public void updateOnlineStatus(List<Integer> list) {
        if (tabType == TabType.DAILY_SELECTION) {
            for (FindMember member : listFindMember) {
                boolean isOnline = list.contains(member.getMember_id());
                member.setIsOnline(isOnline);
            }
            adapter.setListFindMember(listFindMember);
        } else {
            for (FindMember member : (List<FindMember>) adapter.getMembers()) {
                boolean isOnline = list.contains(member.getMember_id());
                member.setIsOnline(isOnline);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * onBlockListLoaded handles the answer. It drops blocked members and chains the online-members
     * request, so this call also refreshes online status.
     */
    public void loadBlockList() {
        if (fragmentInteractionListener != null) {
            ((FindActivity) fragmentInteractionListener).setLoadingVisible(true);
        }
        Disposable disposable = ApiService.getInstance().getApi()
                .getAllBlockList(sharedPreferences.getAuthorize(), sharedPreferences.getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberLoadCallback(this, 3));
        mDisposables.add(disposable);
    }

    /**
     * Requests the current page with a page size of 20. On page 1 it first draws a new sort value.
     */
    public void loadChatSteadilyList() {
        if (fragmentInteractionListener != null) {
            ((FindActivity) fragmentInteractionListener).setLoadingVisible(true);
        }
        if (page == 1) {
            apiSortValue = String.valueOf((Math.random() * 99 + 1));
        }

        Disposable disposable = ApiService.getInstance().getApi()
                .getChatSteadilyList(sharedPreferences.getAuthorize(), sharedPreferences.getMemberToken(), page, "20", apiSortValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberLoadCallback(this, 1));
        mDisposables.add(disposable);
    }

    /**
     * Daily-tab fetch: a single request for page 1 with limit 560, with no further paging.
     */
    public void loadSearchMemberList() {
        if (fragmentInteractionListener != null) {
            ((FindActivity) fragmentInteractionListener).setLoadingVisible(true);
        }

        Disposable disposable = ApiService.getInstance().getApi()
                .getSearchMemberList(sharedPreferences.getAuthorize(), sharedPreferences.getMemberToken(), 1, MEMBER_LIST_LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberLoadCallback(this, 4));

        mDisposables.add(disposable);
    }

    public void loadGoddessesZone() {
        if (fragmentInteractionListener != null) {
            ((FindActivity) fragmentInteractionListener).setLoadingVisible(true);
        }
        if (page == 1) {
            apiSortValue = String.valueOf((Math.random() * 99 + 1));
        }
        Disposable disposable = ApiService.getInstance().getApi()
                .getGoddessesZone(sharedPreferences.getAuthorize(), sharedPreferences.getMemberToken(), page, "20", apiSortValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberLoadCallback(this, 2));

        mDisposables.add(disposable);
    }

    /**
     * Only the daily tab filters. Area 0 with ages 18 to 99 counts as no filter and restores the
     * unfiltered copy. Otherwise members outside the age range are skipped and the rest are
     * ordered with the selected area first, then regions 1, 2, 3 and 4. For example, with area 3
     * and minimum age 20, a 19-year-old is dropped, a region-3 member goes first and a region-1
     * member follows. A member whose region matches none of these is left out.
     */
    public void filterMembers(FindFilterBean filterBean) {
        if (tabType != TabType.DAILY_SELECTION) {
            return;
        }
        if ((filterBean.selectArea == 0) && (filterBean.minAge == 18) && (filterBean.maxAge == 99)) {
            if (fragmentInteractionListener != null) {
                ((FindActivity) fragmentInteractionListener).setFilterButtonBackground(true);
            }
            listFindMember.clear();
            listFindMember.addAll(originalListFindMember);
            adapter.setListFindMember(listFindMember);
        } else {
            if (fragmentInteractionListener != null) {
                ((FindActivity) fragmentInteractionListener).setFilterButtonBackground(false);
            }

            // members of the selected area first, then the rest grouped by region
            List<FindMember> nearbyList = new ArrayList<>();
            List<FindMember> taiwanList = new ArrayList<>();
            List<FindMember> chinaList = new ArrayList<>();
            List<FindMember> hkList = new ArrayList<>();
            List<FindMember> otherList = new ArrayList<>();

            for (FindMember member : originalListFindMember) {
                // Age comes from the birthday parsed with pattern yyyy-MM-dd. Both bounds are
                // inclusive, so with minAge 18 an 18-year-old stays in.
                int age = AppUtils.formatAge(AppUtils.parseDate(member.getBirthday(), "yyyy-MM-dd"));

                if ((age < filterBean.minAge) || (age > filterBean.maxAge)) {
                    continue;
                }
                // The selected area is tested first, so that region's members all land in
                // nearbyList and its own region list stays empty.
                if (member.getRegion() == filterBean.selectArea) {
                    nearbyList.add(member);
                } else if (member.getRegion() == 1) {
                    taiwanList.add(member);
                } else if (member.getRegion() == 2) {
                    chinaList.add(member);
                } else if (member.getRegion() == 3) {
                    hkList.add(member);
                } else if (member.getRegion() == 4) {
                    otherList.add(member);
                }
            }

            listFindMember.clear();
            listFindMember.addAll(nearbyList);
            listFindMember.addAll(taiwanList);
            listFindMember.addAll(chinaList);
            listFindMember.addAll(hkList);
            listFindMember.addAll(otherList);

            adapter.setListFindMember(listFindMember);
        }
    }

    /**
     * Both stay null on the other tabs, which is why onPause and onResume check them.
     */
    private View viewRefreshLoading;
    private ViewTreeObserver.OnPreDrawListener refreshLayoutPreDrawListener;

    /**
     * May be called after the view is gone, so it returns early unless the fragment is added and
     * still has a view and an adapter. position indexes listFindMember on the daily tab and the
     * adapter on the other tabs, and a removedId of 0 means no member is removed.
     */
    public void updateMemberFavorite(int position, boolean isLiked, int removedId) {
        if (!this.isAdded()) {
            return;
        }
        if (this.getView() == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (tabType == TabType.DAILY_SELECTION) {
            if (listFindMember == null || listFindMember.isEmpty()) {
                return;
            }
            // Positions past the end are ignored instead of throwing.
            if (position >= listFindMember.size()) {
                return;
            }
            FindMember clickedMember = listFindMember.get(position);
            clickedMember.setIs_my_favorite(isLiked);
            new Thread(new FavoriteSyncTask(this, clickedMember, 1)).start();

            adapter.replaceMember(position, clickedMember);
            if (removedId != 0) {
                // The loop breaks right after list.remove because advancing the iterator after
                // that removal would throw ConcurrentModificationException. Only the first member
                // with that ID is removed.
                for (Iterator<FindMember> iterator = listFindMember.iterator(); iterator.hasNext(); ) {
                    FindMember each = iterator.next();
                    if (each.getMember_id() == removedId) {
                        listFindMember.remove(each);
                        break;
                    }
                }
            }
        } else {
            FindMember clickedMember = adapter.getMember(position);
            if (clickedMember == null) {
                return;
            }
            clickedMember.setIs_my_favorite(isLiked);
            adapter.replaceMember(position, clickedMember);
            if (removedId != 0) {
                adapter.removeMemberById(removedId);
            }
        }
    }

    /**
     * When the listener is present and handleRequestError returns false, nothing changes, not even
     * page. Last-page detection compares the item count with the limit as strings. For example,
     * with limit "20", 20 items means more pages, while 7 items or null data means the last page.
     * Page 1 replaces the adapter contents, later pages append to them, and page increases even
     * when the data is null.
     */
    public static void onMemberPageLoaded(FindFragment fragment, FindMemberListResult result, Throwable error) {
        boolean isLastPage;
        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(false);
            if (!((FindActivity) fragment.fragmentInteractionListener).handleRequestError(error, result)) {
                return;
            }
        }
        isLastPage = ((result.getData() == null) || (!String.valueOf(result.getData().size()).equals(result.getLimit())));

        if (fragment.page == 1) {
            fragment.adapter.clearMembers();
            if (result.getData() != null) {
                fragment.adapter.setListFindMember(result.getData());

                if (fragment.fragmentInteractionListener != null) {
                    fragment.updateOnlineStatus(((FindActivity) fragment.fragmentInteractionListener).getOnlineUserList());
                }
            }
        } else {
            if (result.getData() != null) {
                fragment.adapter.addMembers(result.getData());

                if (fragment.fragmentInteractionListener != null) {
                    fragment.updateOnlineStatus(((FindActivity) fragment.fragmentInteractionListener).getOnlineUserList());
                }
            }
        }
        if (fragment.scrollBottomUtil != null) {
            fragment.scrollBottomUtil.setIsBeenBottom(isLastPage);
        }
        fragment.page++;
    }

    /**
     * Follows the same steps as onMemberPageLoaded, for the steady-chat tab.
     */
    public static void onChatSteadilyPageLoaded(FindFragment fragment, FindMemberListResult result, Throwable error) {
        boolean isLastPage;
        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(false);
            if (!((FindActivity) fragment.fragmentInteractionListener).handleRequestError(error, result)) {
                return;
            }
        }
        isLastPage = ((result.getData() == null) || (!String.valueOf(result.getData().size()).equals(result.getLimit())));

        if (fragment.page == 1) {
            fragment.adapter.clearMembers();
            if (result.getData() != null) {
                fragment.adapter.setListFindMember(result.getData());

                if (fragment.fragmentInteractionListener != null) {
                    fragment.updateOnlineStatus(((FindActivity) fragment.fragmentInteractionListener).getOnlineUserList());
                }
            }
        } else {
            if (result.getData() != null) {
                fragment.adapter.addMembers(result.getData());

                if (fragment.fragmentInteractionListener != null) {
                    fragment.updateOnlineStatus(((FindActivity) fragment.fragmentInteractionListener).getOnlineUserList());
                }
            }
        }
        if (fragment.scrollBottomUtil != null) {
            fragment.scrollBottomUtil.setIsBeenBottom(isLastPage);
        }
        fragment.page++;
    }

    /**
     * Replaces the stored online ID list with the response and reapplies it to the visible
     * members.
     */
    public static void onOnlineMembersLoaded(FindFragment fragment, GetOnlineMembersResult result, Throwable error) {

        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(false);
            if (!((FindActivity) fragment.fragmentInteractionListener).handleRequestError(error, result)) {
                return;
            }
        }
        fragment.onlineUserList.clear();
        fragment.onlineUserList.addAll(result.getData());

        fragment.updateOnlineStatus(fragment.onlineUserList);
    }

    /**
     * Removes blocked members from both the working list and the unfiltered copy, reapplies the
     * activity's filter, appends the bottom marker and then requests the online members. Null data
     * shows an error dialog and stops the chain there.
     */
    public static void onBlockListLoaded(FindFragment fragment, GetBlockListResult result, Throwable error) {
        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(false);
            if (!((FindActivity) fragment.fragmentInteractionListener).handleRequestError(error, result)) {
                return;
            }
        }

        if (result.getData() != null) {
            List<Integer> idList = result.getData();//block id list

            for (Iterator<FindMember> iterator = fragment.listFindMember.iterator(); iterator.hasNext(); ) {
                FindMember member = iterator.next();
                if (idList.contains(member.getMember_id())) {
                    iterator.remove();
                    // Starts one thread per removed member.
                    new Thread(new FavoriteSyncTask(fragment, member, 0)).start();
                }
            }
            // filterMembers rebuilds the list from the unfiltered copy, so blocked members leave it too.
            fragment.originalListFindMember.removeIf(member -> idList.contains(member.getMember_id()));

            if (fragment.fragmentInteractionListener != null) {
                fragment.filterMembers(((FindActivity) fragment.fragmentInteractionListener).getFindFilterBean());
            }

            // The marker is appended after filterMembers because that method rebuilds the list
            // from the unfiltered copy, which never holds the marker. refreshIfStale strips it
            // before reloading so that it is not added twice.
            FindMember bottomView = new FindMember();
            bottomView.setBottomView(true);
            fragment.listFindMember.add(bottomView);

            if (fragment.fragmentInteractionListener != null) {
                ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(true);
            }

            Disposable disposable = ApiService.getInstance().getApi()
                    .onlineMembers(fragment.sharedPreferences.getAuthorize(), fragment.sharedPreferences.getMemberToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MemberLoadCallback(fragment, 0));
            fragment.mDisposables.add(disposable);
        } else {
            if (fragment.fragmentInteractionListener != null) {
                ((FindActivity) fragment.fragmentInteractionListener).showErrorDialog(R.string.error_text);
            }
        }
    }

    /**
     * The like count rises only after the server accepts the request. It is then persisted and
     * shown by the activity.
     */
    public static void onFavoriteAdded(FindFragment fragment, FindMember member, AddFavoriteResult result, Throwable error) {
        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(false);
            if (!((FindActivity) fragment.fragmentInteractionListener).handleRequestError(error, result)) {
                return;
            }
        }
        fragment.likeMemberNum++;
        AppPreferences.getInstance(fragment.requireContext()).setLikeMemberNum(fragment.likeMemberNum);

        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLikeMemberNum(fragment.likeMemberNum);
        }

        // The member object is changed in place, so notifyDataSetChanged redraws it. The daily tab
        // also starts a thread with this member.
        member.setIs_my_favorite(true);

        if (fragment.tabType == TabType.DAILY_SELECTION) {
            fragment.adapter.notifyDataSetChanged();
            new Thread(new FavoriteSyncTask(fragment, member, 1)).start();
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public static void onFavoriteRemoved(FindFragment fragment, FindMember member, EmptyDataResult result, Throwable error) {
        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(false);
            if (!((FindActivity) fragment.fragmentInteractionListener).handleRequestError(error, result)) {
                return;
            }
        }

        fragment.likeMemberNum--;
        // Only the stored count is clamped at zero; the field and the activity get the plain
        // decremented value.
        AppPreferences.getInstance(fragment.requireContext()).setLikeMemberNum(Math.max(fragment.likeMemberNum, 0));

        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLikeMemberNum(fragment.likeMemberNum);
        }

        member.setIs_my_favorite(false);

        if (fragment.tabType == TabType.DAILY_SELECTION) {
            fragment.adapter.notifyDataSetChanged();
            new Thread(new FavoriteSyncTask(fragment, member, 1)).start();
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-empty result replaces both daily lists and starts the block-list step. The fetch time
     * is saved in the same pattern that refreshIfStale parses. A null or empty result only shows
     * the no-data text and leaves the lists unchanged.
     */
    public static void onSearchResultLoaded(FindFragment fragment, FindMemberListResult result, Throwable error) {
        if (fragment.fragmentInteractionListener != null) {
            ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(false);
            if (!((FindActivity) fragment.fragmentInteractionListener).handleRequestError(error, result)) {
                return;
            }
        }
        if ((result.getData() != null) && (result.getData().size() != 0)) {

            new Thread(new TaskRunner(11, fragment, result)).start();

            fragment.originalListFindMember.clear();
            fragment.originalListFindMember.addAll(result.getData());
            fragment.listFindMember.clear();
            fragment.listFindMember.addAll(result.getData());
            fragment.loadBlockList();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fragment.sharedPreferences.setLastFindMemberTime(sdf.format(new Date()));

        } else {
            fragment.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positions the hint from the indicator's offset. For example, a top of 150 px and a height of
     * 100 px give a top margin of 50 px, with a bottom margin of 16 dp. Offsets from -20 up to 0
     * change nothing, so the hint keeps its last state until the indicator moves above -20.
     */
    public static void updateRefreshHint(FindFragment fragment, LinearLayout.LayoutParams params) {
        int offset = fragment.viewRefreshLoading.getTop();
        if (offset > 0) {
            params.setMargins(0, offset - fragment.viewRefreshLoading.getHeight(), 0, AppUtils.dpToPx(16.0F));
            fragment.txtRefreshHint.setLayoutParams(params);
            fragment.txtRefreshHint.setVisibility(View.VISIBLE);
        }

        if (offset < -20) {
            fragment.txtRefreshHint.setVisibility(View.GONE);
        }
    }

    public static void loadMembersFromDb(FindFragment fragment) {

        // This runs off the main thread. The adapter is updated on the UI thread through
        // runOnUiThread, and nothing is posted if the fragment has been detached by then.
        fragment.originalListFindMember = fragment.db.getFindMemberDao().getAll();
        // Read twice rather than sharing one reference: if both fields pointed at one list, the
        // clear in filterMembers would also empty the source it refills from.
        fragment.listFindMember = fragment.db.getFindMemberDao().getAll();

        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new LoadTask(fragment, 1));
        }
    }

    /**
     * Passes the whole result list to the DAO's DeleteAndUpdate call.
     */
    public static void saveMembers(FindFragment fragment, FindMemberListResult result) {
        fragment.db.getFindMemberDao().DeleteAndUpdate(result.getData());
    }

    public static void saveMemberToDb(FindFragment fragment, FindMember member) {
        fragment.db.getFindMemberDao().insert(member);
    }

    public static void removeMemberFromDb(FindFragment fragment, FindMember member) {
        fragment.db.getFindMemberDao().deleteMember(member.getMember_id());
    }

    /**
     * With no members loaded it fetches the list from the server. Otherwise it only reloads the
     * block list, which refilters and refreshes online status.
     */
    public static void reloadMembers(FindFragment fragment) {
        if (fragment.listFindMember.isEmpty()) {
            fragment.loadSearchMemberList();
        } else {
            fragment.loadBlockList();
        }
    }

    /**
     * The action depends on the current favorite flag. The animation is flagged only when adding,
     * and the flag itself changes only in the result handlers after the server succeeds. Adding is
     * capped: with likeMemberNum at 20 a dialog is shown and no request is sent, while at 19
     * addFans is called. Removing is never capped.
     */
    public static void toggleFavorite(FindFragment fragment, FindMember findMember) {
        findMember.setShowFavoriteAnim(!findMember.isIs_my_favorite());

        if (!findMember.isIs_my_favorite()) {
            //favorite
            if (fragment.likeMemberNum >= 20) {
                new MaterialDialog.Builder(fragment.requireContext())
                        .content(R.string.find_ad_text)
                        .onPositive(new PositiveClickListener(fragment))
                        .positiveText(R.string.confirm_text)
                        .build()
                        .show();
            } else {
                FriendIdBody friendIdBody = new FriendIdBody();
                friendIdBody.setFriend_id(findMember.getMember_id());

                if (fragment.fragmentInteractionListener != null) {
                    ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(true);
                }
                Disposable disposable = ApiService.getInstance().getApi()
                        .addFans(fragment.sharedPreferences.getAuthorize(), fragment.sharedPreferences.getMemberToken(), friendIdBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FavoriteResultConsumer(fragment, findMember, 0));

                fragment.mDisposables.add(disposable);
            }
        } else {
            if (fragment.fragmentInteractionListener != null) {
                ((FindActivity) fragment.fragmentInteractionListener).setLoadingVisible(true);
            }

            Disposable disposable = ApiService.getInstance().getApi()
                    .deleteFans(fragment.sharedPreferences.getAuthorize(), fragment.sharedPreferences.getMemberToken(), findMember.getMember_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FavoriteResultConsumer(fragment, findMember, 1));

            fragment.mDisposables.add(disposable);
        }
    }

    /**
     * Static accessors that let the helper objects created in this class read private state.
     */
    public static FindInteractionListener getFragmentInteractionListener(FindFragment fragment) {
        return fragment.fragmentInteractionListener;
    }

    public static SwipeRefreshLayout getSwipeLayout(FindFragment fragment) {
        return fragment.swipeLayout;
    }

    public static TabType getTabType(FindFragment fragment) {
        return fragment.tabType;
    }

    /**
     * The next load then asks for page 1, draws a new sort value and replaces the adapter
     * contents.
     */
    public static void resetPage(FindFragment fragment) {
        fragment.page = 1;
    }

    /**
     * Fetches again when the saved time parses to 0 or is at least 6 hours old. For example, a
     * fetch 7 hours ago triggers a new search. A fetch 3 hours ago keeps the local list, strips
     * its bottom markers and only reloads the block list.
     */
    public static void refreshIfStale(FindFragment fragment) {
        String s = fragment.sharedPreferences.getLastFindMemberTime();
        long t = AppUtils.parseDate(s, "yyyy-MM-dd HH:mm:ss");
        int h = AppUtils.hoursSince(t);

        if ((t == 0) || (h >= 6)) {
            fragment.loadSearchMemberList();
        } else {
            for (Iterator<FindMember> iterator = fragment.listFindMember.iterator(); iterator.hasNext(); ) {
                FindMember each = iterator.next();
                if (each.isBottomView()) {
                    iterator.remove();
                }
            }

            fragment.loadBlockList();
        }
    }

}
