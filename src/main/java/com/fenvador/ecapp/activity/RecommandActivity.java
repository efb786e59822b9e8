/*
 * Shows the daily recommendations as a stack of cards. Each Member is either an ordinary member,
 * liked through addFans, or a group item (isJoType), signed up through signUpJoin at a star cost.
 * onCreate requests getDaily and hands the result to RecommandResultConsumer. showCurrentCard
 * draws the card at DISPLAY_INDEX on top and a preview of the next one below, and finishes the
 * activity once userBeans is empty. Removing the front entry from userBeans is how the stack moves
 * on. For group cards, handleJoInfo stores the cost in joStarCount, and onAddClicked checks it
 * against the local member's wejo points before signing up.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.body.JoSignBody;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.JoInfoResult;
import com.fenvador.ecapp.api.result.JoSignMatchResult;
import com.fenvador.ecapp.layout.DragLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.JoinSuccessView;
import unnamed.MemberCardHelper;
import unnamed.SignUpObserver;
import unnamed.VipJoDialogView;

public class RecommandActivity extends BaseActivity {

	public static final int DEFAULT_TYPE = 0;

	Button btnAdd,btnRemove;
	ViewGroup layoutInfoTop, layoutInfoBottom, layoutInfoBackup;
	/**
	 * userBeans holds the cards still to show; unlikeBeans only collects members passed over with
	 * btn_remove.
	 */
	ArrayList<Member> userBeans = new ArrayList<>();
	ArrayList<Member> unlikeBeans = new ArrayList<>();
	LayoutInflater mLayoutInflater;

	Member localMember;

	TextView subTitle;
	View hintLeft;
	/**
	 * Every get and remove on userBeans in this class uses this index.
	 */
	int DISPLAY_INDEX = 0;
	JoinSuccessView joSuccessController;
	VipJoDialogView vipJoController;
	
	/**
	 * Star cost of the current group card, taken from getWejo_point_cost in handleJoInfo. It is 0
	 * at start and keeps its last value until the next info result arrives.
	 */
	private int joStarCount = 0;
	
	@Override
	public final void configureActivity(ActivityComponent component) {
	}

	@Override
	public final void onBackPressed() {
		// Back first closes the VIP dialog if it is showing. Back is ignored while the join
		// success view is showing. Otherwise the normal back behavior runs.
		if(vipJoController != null && vipJoController.isShowing()){
			vipJoController.dismiss();
			return;
		}
		if(joSuccessController != null && joSuccessController.isShowing())
			return;
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_add:
			onAddClicked();
			break;
		case R.id.btn_remove:
			// A passed card moves to unlikeBeans. Redrawing finishes the screen if none remain.
			if(userBeans.size() == 0) return;
			Member bean = userBeans.remove(DISPLAY_INDEX);
			unlikeBeans.add(bean);
			showCurrentCard();
			break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_recommand);
		mLayoutInflater = LayoutInflater.from(this);
		localMember = AppPreferences.getInstance(this).getMemberInfo();
		super.setupBackButton();
		setPageTitle(R.string.header_title_daily_recommand);

		subTitle = (TextView) findViewById(R.id.textView13);

		btnAdd = (Button) findViewById(R.id.btn_add);
		btnAdd.setOnClickListener(this);
		btnRemove = (Button) findViewById(R.id.btn_remove);
		btnRemove.setOnClickListener(this);
		hintLeft = findViewById(R.id.view_hint_left);
		layoutInfoBottom = (ViewGroup) findViewById(R.id.layout_info_bottom_content);
		layoutInfoTop = (ViewGroup) findViewById(R.id.layout_info_top_content);

		DragLayout layoutInfo = (DragLayout) findViewById(R.id.layout_info);
        layoutInfo.setCallback(new RecommandActionCallback(this));
        setLoadingVisible(true);

		Disposable rxReq = ApiService.getInstance()
				.getApi()
				.getDaily(
						AppPreferences.getInstance(this).getAuthorize(),
						AppPreferences.getInstance(this).getMemberToken())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new RecommandResultConsumer(this, 0));
		mDisposables.add(rxReq);

	}

	@Override
	public final void onResume() {
		super.onResume();
		// Reloaded on resume, so the points check in onAddClicked and the hint rule use the latest
		// stored member.
		localMember = AppPreferences.getInstance(this).getMemberInfo();
	}

	public final void showCurrentCard() {

		// An empty list ends the screen. This covers both the last card being removed and an empty
		// daily result reaching this method.
		if(userBeans.size() == 0){
			finish();
			return;
		}

		Member member = userBeans.get(DISPLAY_INDEX);

		if(!member.isJoType()){
			subTitle.setText(R.string.recommand_interesting_subtitle);
			findViewById(R.id.txt_jo_hint).setVisibility(View.GONE);
		}else{
			subTitle.setText(R.string.recommand_group_subtitle);
			// For group cards the join hint is made visible only when the local member's
			// member_male is 0.
			if(localMember.getMember_male() == 0)
				findViewById(R.id.txt_jo_hint).setVisibility(View.VISIBLE);
		}

		// Cleared so the previous card's cost is not shown. handleJoInfo sets the text again when
		// the new cost is positive.
		btnAdd.setText("");
		View group;
		if(member.isJoType()){
			MemberCardHelper.bindJoinCard(mLayoutInflater, layoutInfoTop, member);

			hintLeft.setBackgroundResource(R.mipmap.icon_star_70);
			btnAdd.setBackgroundResource(R.mipmap.icon_star_30_0);

			Join join = member.getMember_joins();
			// Each time a group card comes to the front, its info is fetched again to learn its
			// star cost.
			setLoadingVisible(true);
			Disposable rxReq = ApiService.getInstance()
					.getApi()
					.getJoInfo(
							AppPreferences.getInstance(this).getAuthorize(),
							AppPreferences.getInstance(this).getMemberToken(),
							join.getJoin_id())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							new AgreedCallConsumer(this, 10));
			mDisposables.add(rxReq);

		}else{
			group = mLayoutInflater
					.inflate(R.layout.item_intersting_card, layoutInfoTop, false);
			layoutInfoTop.removeAllViews();
			layoutInfoTop.addView(group);
			MemberCardHelper.bindMemberCard(mLayoutInflater, group, member, true, true);
			// update ui
			hintLeft.setBackgroundResource(R.mipmap.icon_like_70);
			btnAdd.setBackgroundResource(R.mipmap.icon_like_30);
		}

		// The bottom layout previews the next card. With one card left, DISPLAY_INDEX+1 = 1 >=
		// size 1, so it is hidden. Otherwise it is bound at alpha 0.
		layoutInfoBottom.setVisibility(View.VISIBLE);
		// bottom
		if(DISPLAY_INDEX + 1 >= userBeans.size()){
			layoutInfoBottom.setVisibility(View.GONE);
			return;
		}

		layoutInfoBottom.setAlpha(0);
        member = userBeans.get(DISPLAY_INDEX + 1);
		if(member.isJoType()){
			MemberCardHelper.bindJoinCard(mLayoutInflater, layoutInfoBottom, member);
		}else{
			group = mLayoutInflater
					.inflate(R.layout.item_intersting_card, layoutInfoBottom, false);
			layoutInfoBottom.removeAllViews();
			layoutInfoBottom.addView(group);
			MemberCardHelper.bindMemberCard(mLayoutInflater, group, member, true, true);
		}
	}

	public final void onAddClicked() {
		// Ignored when there are no cards.
		if(userBeans.size() == 0)
			return;
		Member member = userBeans.get(DISPLAY_INDEX);
		Disposable rxReq;

		if(member.isJoType()){
			// handle join

			if(member.getMember_joins() == null){
				userBeans.remove(DISPLAY_INDEX);
				return;
			}

			Join join = member.getMember_joins();
			// The VIP dialog is created once and reused. For example, 20 points against a cost of
			// 30 shows the dialog, while 30 against 30 goes on to sign up.
			if(localMember.getWejo_points() < joStarCount){
				if(vipJoController == null){
					vipJoController = new VipJoDialogView(this);
				}
				
				vipJoController.setCallback(new RecommandVipCallback(this));
				vipJoController.setContent(R.string.vip_jo_need_star_title, R.string.vip_jo_addvalue_subtitle, R.string.vip_jo_confirm, R.string.vip_cancel, true);
				vipJoController.show();
				return;
			}

			// Sends the cost the client learned. SignUpObserver is given join and member along
			// with the result.
			JoSignBody body = new JoSignBody();
			body.setCost_point(joStarCount);
			setLoadingVisible(true);
			rxReq = ApiService.getInstance()
					.getApi()
					.signUpJoin(
							AppPreferences.getInstance(this).getAuthorize(),
							AppPreferences.getInstance(this).getMemberToken(), join.getJoin_id(), body)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new SignUpObserver(this, join, member));
			mDisposables.add(rxReq);
			
		}else{
			// handle like
			FriendIdBody body = new FriendIdBody();
			// Liking sends the member's id. The response goes to RecommandResultConsumer with 1,
			// the same class that got getDaily with 0.
			body.setFriend_id(member.getMember_id());
			setLoadingVisible(true);
			rxReq = ApiService.getInstance()
					.getApi()
					.addFans(
							AppPreferences.getInstance(this).getAuthorize(),
							AppPreferences.getInstance(this).getMemberToken(), body)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							new RecommandResultConsumer(this, 1));
			mDisposables.add(rxReq);
		}
	}

	public static void handleSignResult(final RecommandActivity recommandActivity, final Join join, final Member member, final JoSignMatchResult result, Throwable error) {

		// Loading is hidden first. If handleRequestError returns false, nothing else happens.
		recommandActivity.setLoadingVisible(false);

		if(!recommandActivity.handleRequestError(error, result)){
			return;
		}

		// With code 5009 the card stays: the server message is shown, count_sign is copied into
		// the join and onto the top card's txt_num, and the add button is set to "50".
		if(result.getCode().equals("5009")){
			recommandActivity.showMessage(result.getMessage());

			//  update signup count
			join.setCount_sign(result.getData().getCount_sign());
			TextView participants = recommandActivity.layoutInfoTop.findViewById(R.id.txt_num);
			participants.setText(join.getCount_sign() + "");
			//update button
			recommandActivity.btnAdd.setText("50");

			return;
		}

		// The local points deduction happens before the list check, so it applies even when
		// userBeans is already empty.
		recommandActivity.deductWejoPoints(recommandActivity.joStarCount);

		if(recommandActivity.userBeans.size() != 0){
			// On success a new JoinSuccessView is built, shown, and then the next card is drawn.
			// If that was the last card, showCurrentCard finishes the activity.
			recommandActivity.userBeans.remove(recommandActivity.DISPLAY_INDEX);

			// The success view is built for each successful sign-up, with that member's join.
			recommandActivity.joSuccessController = new JoinSuccessView(recommandActivity, member.getMember_joins());
			recommandActivity.joSuccessController.setCallback(new JoSuccessCallback(recommandActivity, member));

			recommandActivity.joSuccessController.show();
			recommandActivity.showCurrentCard();
		}
	}

	public static void handleJoInfo(RecommandActivity recommandActivity, JoInfoResult result) {
		// The cost becomes the star count used by onAddClicked. The button shows it only when it
		// is positive, so a free item keeps the blank text set by showCurrentCard.
		recommandActivity.setLoadingVisible(false);
		int cost = result.getData().getWejo_point_cost();
		recommandActivity.joStarCount = cost;
		if(cost > 0){
			recommandActivity.btnAdd.setText(cost + "");
		}
	}
}
