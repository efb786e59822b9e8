package unnamed;

import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;
import com.fenvador.ecapp.api.result.MemberResult;

import io.reactivex.functions.BiConsumer;

/**
 * The member info of the fans rewards screen: IncreasingFansRewardsActivity sets the level and
 * progress from it.
 */
public final class MemberInfoConsumer implements BiConsumer {
    final IncreasingFansRewardsActivity activity;

    public MemberInfoConsumer(IncreasingFansRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object response, Object error) {
        IncreasingFansRewardsActivity.onMemberInfoLoaded(activity, (MemberResult) response, (Throwable) error);
    }
}
