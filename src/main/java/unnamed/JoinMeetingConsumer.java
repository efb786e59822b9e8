package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.result.CreateMeetingResult;

import io.reactivex.functions.BiConsumer;

/**
 * Result of joining an incoming call's meeting: on success the call screen opens with the
 * meeting and the caller, otherwise the incoming-call dialog closes.
 */
public final class JoinMeetingConsumer implements BiConsumer {
    final BaseActivity activity;
    final int callRecordId;
    final Member2 caller;

    public JoinMeetingConsumer(BaseActivity activity, int callRecordId, Member2 caller) {
        this.activity = activity;
        this.callRecordId = callRecordId;
        this.caller = caller;
    }

    @Override
    public final void accept(Object response, Object error) {
        BaseActivity.onCreateMeetingResult(activity, callRecordId, caller,
                (CreateMeetingResult) response, (Throwable) error);
    }
}
