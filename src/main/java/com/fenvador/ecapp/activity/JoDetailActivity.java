/*
 * Loads one join entry by the id passed in the intent and shows its detail in a fragment. onCreate
 * reads the join id and chat-room flag from the extras; a non-zero id starts an authorized
 * getJoInfo request whose result goes to an AgreedCallConsumer, while 0 shows an error dialog
 * instead. onJoInfoLoaded packs the member, the flag, the id and the point cost into a Bundle. It
 * then puts either GuaranteedJoDetailFragment, when the join model is 1, or JoDetailFragment into
 * fragment_container, with the activity as the fragment's result listener.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.JoMember;
import com.fenvador.ecapp.api.result.JoInfoResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.AgreedCallConsumer;
import unnamed.ErrorDialogCallback;
import unnamed.GuaranteedJoDetailFragment;
import unnamed.JoDetailFragment;
import unnamed.JoDetailHost;
import unnamed.JoinDetailScreen;

public class JoDetailActivity extends BaseActivity implements JoDetailHost, JoinDetailScreen {

    /**
     * Both fields stay at these defaults when the intent carries no extras; a joinId of 0 means
     * there is nothing to load.
     */
    private boolean isFromChatRoom = false;
    private int joinId = 0;

    /**
     * Hides the loader first, then returns without adding a fragment on a request error or empty
     * data, so the container stays blank.
     */
    public static void onJoInfoLoaded(JoDetailActivity activity, JoInfoResult res, Throwable t) {
        activity.setLoadingVisible(false);

        if (!activity.handleRequestError(t, res)) return;
        if (res.getData() == null) return;

        JoMember data = res.getData();
        Bundle bundle = new Bundle();
        bundle.putSerializable("display_member", data.getMember());
        bundle.putBoolean("is_from_chat_room", activity.isFromChatRoom);
        bundle.putInt("key_join_id", activity.joinId);
        bundle.putInt("bundle_wejo_point_cost", data.getWejo_point_cost());

        // Both fragment types receive the same argument bundle and the same listener; only the
        // class differs.
        Fragment fragment = null;

        if (data.getMember().getMember_joins().getJoin_model() == 1) {
            GuaranteedJoDetailFragment tmpFragment = new GuaranteedJoDetailFragment();
            tmpFragment.setArguments(bundle);
            tmpFragment.setFragmentResultListener(activity);
            fragment = tmpFragment;
        } else {
            JoDetailFragment tmpFragment = new JoDetailFragment();
            tmpFragment.setArguments(bundle);
            tmpFragment.setFragmentResultListener(activity);
            fragment = tmpFragment;
        }

        // replace swaps out any fragment already in the container, so a repeated result does not
        // stack fragments.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.applyStandardStyle();
    }

    /**
     * Ignores the loggedInOk argument and always passes 4 to the base implementation.
     */
    @Override
    public final void sendReport(int loggedInOk, int callFunc, String message) {
        super.sendReport(4, callFunc, message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jo_detail);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            joinId = bundle.getInt("key_join_id", 0);
            isFromChatRoom = bundle.getBoolean("is_from_chat_room", false);
        }

        super.setupBackButton();

        // Only a non-zero id is requested; the zero case gets the error dialog with
        // ErrorDialogCallback.
        if (joinId != 0) {
            super.setLoadingVisible(true);
            Disposable disposable = ApiService
                .getInstance()
                .getApi()
                .getJoInfo(
                    AppPreferences.getInstance(this).getAuthorize(),
                    AppPreferences.getInstance(this).getMemberToken(),
                    joinId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreedCallConsumer(this, 6));
            mDisposables.add(disposable);
        } else {
            showConfirmDialog(getString(R.string.error_text), new ErrorDialogCallback(this));
        }
    }
}
