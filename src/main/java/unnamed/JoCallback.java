package unnamed;

import android.os.Bundle;
import android.os.Looper;

import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.JoDetailActivity;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.DeviceRegisterResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.JoinResult;
import com.fenvador.ecapp.api.result.UpdateLocationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import io.reactivex.functions.BiConsumer;

/**
 * The callbacks of JoActivity, told apart by mode:
 * 0 meeting state cleaned, 1 push token refreshed, 2 list scrolled to the bottom,
 * 3 post comment bonus checked, 4 location permission granted, 5 own join loaded,
 * 6 location sent, 8 sign-up rejected, 9 a Jo tapped, 10 a category tapped.
 */
public final class JoCallback implements BiConsumer, CompletionCallback, ChatEventCallback,
        com.fenvador.ecapp.adapter.JoAdapter.Callback, JoCategoryCallback, LocationResultCallback {
    public final JoActivity activity;
    public final int mode;

    public JoCallback(JoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object response, Object error) {
        Throwable throwable = (Throwable) error;
        switch (mode) {
            case 0:
                // The stale meeting is gone on the server; forget it here too.
                if (activity.handleRequestError(throwable, (EmptyDataResult) response)) {
                    AppPreferences.getInstance(activity).clearLastErrorCallId();
                }
                break;
            case 1: {
                DeviceRegisterResult result = (DeviceRegisterResult) response;
                if (result != null && result.getData() != null) {
                    AppPreferences.getInstance(activity).setDeviceRegisterResult(result.getData());
                }
                break;
            }
            case 3:
                activity.setLoadingVisible(false);
                activity.handleRequestError(throwable, (com.fenvador.ecapp.api.result.BaseResult) response);
                break;
            case 5:
                activity.onJoinInfoLoaded((JoinResult) response, throwable);
                break;
            case 6:
                activity.setLoadingVisible(false);
                activity.handleRequestError(throwable, (UpdateLocationResult) response);
                break;
            case 8:
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(throwable, (EmptyDataResult) response)) {
                    activity.loadJoinInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Location permission is granted: ask for one fix, which LastLocationCallback hands back.
     */
    @Override
    public final void done() {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L)
                .setMaxUpdates(1)
                .build();
        try {
            client.requestLocationUpdates(request, new LastLocationCallback(this, client), Looper.getMainLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Jo list reached its bottom: load the next page.
     */
    public final void onConfirm() {
        activity.loadJoMembers();
    }

    /**
     * A Jo in the list was tapped: open its detail page.
     */
    @Override
    public final void onItemClick(Member member) {
        if (member == null || member.getMember_joins() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key_join_id", member.getMember_joins().getJoin_id());
        ActivityNavigator.startActivity(activity, JoDetailActivity.class, bundle);
    }

    /**
     * A category was tapped: filter the list by it.
     */
    @Override
    public final void onCategorySelected(JoFilter current, int joType) {
        JoFilter filter = current != null ? current.clone() : new JoFilter();
        filter.setJoType(joType);
        activity.applyJoFilter(filter);
    }
}
