/*
 * Shows the logged-in member's profile page. onCreate sets up a horizontal thumbnail strip bound
 * to uploadImages and calls loadUserInfo, which fetches getMyInfo and hands the response to
 * PersonalPageResultConsumer. showUserInfo renders the fans count, profile rows and memo fields
 * from the member field, so member must be set before it runs. The edit button opens
 * PersonalEditActivity under 10111, and an OK result triggers a fresh loadUserInfo.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;
import com.fenvador.ecapp.api.data.UploadImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.MemberCardHelper;
import com.fenvador.ecapp.controller.ThumbDisplayController;
import unnamed.UploadImageAdapter;

public class PersonalPageActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    private TextView txtFans;
    ViewGroup layoutUserInfo;
    RecyclerView recyclerThumbnail;
    LayoutInflater mLayoutInflater;
    /**
     * The same list instance is handed to thumbAdapter in onCreate.
     */
    ArrayList<UploadImage> uploadImages = new ArrayList<>();
    ThumbDisplayController thumbDisplayController;
    /**
     * showUserInfo reads this without a null check, so it has to be assigned before that method is
     * called.
     */
    Member member;
    UploadImageAdapter thumbAdapter;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setContentView(R.layout.layout_personal_page);
        super.setupBackButton();
        setPageTitle(R.string.header_title_personal);
        findViewById(R.id.btn_edit_white).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_edit_white).setOnClickListener(this);
        layoutUserInfo = (ViewGroup) findViewById(R.id.fl_content);
        // The fans label is looked up inside fl_content, the same container later bound as the
        // member card.
        txtFans = (TextView) layoutUserInfo.findViewById(R.id.txt_fans);

        recyclerThumbnail = (RecyclerView) findViewById(R.id.recycler_thumbnail);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerThumbnail.setLayoutManager(llm);
        thumbAdapter = new UploadImageAdapter();
        thumbAdapter.setCallback(new PersonalPageThumbListener(this));
        thumbAdapter.setUploadImages(uploadImages);
        recyclerThumbnail.setAdapter(thumbAdapter);

        loadUserInfo();

    }

    public final void loadUserInfo() {
        // The loader is shown here; the first load and every reload after editing go through this
        // method.
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().getMyInfo(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalPageResultConsumer(this, 0));
        mDisposables.add(disposable);
    }

    public final void showUserInfo() {
        // The fans count passes through formatCount before being placed into the fans_count
        // string.
        txtFans.setText(getString(R.string.fans_count, ActivityNavigator.formatCount(member.getFans_count())));
        MemberMemo memberMemo = member.getMember_memo();
        setTitleValueItem(R.id.profile_relation, R.string.personal_field_relation, member.getMember_found_relation());
        setTitleValueItem(R.id.profile_height, R.string.personal_field_height, member.getMember_height());
        // The weight row is filled from member_body_style, matching the edit screen, which binds
        // its weight field from the body style.
        setTitleValueItem(R.id.profile_weight, R.string.personal_field_weight, member.getMember_body_style());
        setTitleValueItem(R.id.profile_edu, R.string.personal_field_edu, member.getMember_education());
        MemberCardHelper.bindMemberCard(mLayoutInflater, layoutUserInfo, member, false, false);
        // Without a memo the three memo rows are set to empty strings rather than keeping earlier
        // values, which matters when the page reloads after editing.
        if (memberMemo == null) {
            setTitleValueItem(R.id.profile_intro, R.string.personal_field_introduce, "");
            setTitleValueItem(R.id.profile_cool, R.string.personal_field_cool, "");
            setTitleValueItem(R.id.profile_country, R.string.personal_field_been, "");
        } else {
            setTitleValueItem(R.id.profile_intro, R.string.personal_field_introduce, memberMemo.getMember_memo());
            setTitleValueItem(R.id.profile_cool, R.string.personal_field_cool, memberMemo.getMember_hot_memo());
            setTitleValueItem(R.id.profile_country, R.string.personal_field_been, memberMemo.getMember_trip_country());
            // Link clicks are turned on only for the introduction value, and only when a memo
            // exists.
            enableLinkClicks((TextView) findViewById(R.id.profile_intro).findViewById(R.id.txt_value));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_edit_white:
                ActivityNavigator.startForResult(this, PersonalEditActivity.class, 10111);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PersonalEditActivity returns OK whenever one of its child screens did, so the page
        // reloads after edits made there.
        if (requestCode == 10111 && resultCode == RESULT_OK) {
            loadUserInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the thumbnail viewer if it is showing.
        if (thumbDisplayController != null
                && thumbDisplayController.isShowing()) {
            thumbDisplayController.dismiss();
            return;
        }
        super.onBackPressed();
    }
}
