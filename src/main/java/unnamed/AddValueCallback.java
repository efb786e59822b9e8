/*
 * Delivers the results of AddValueActivity's requests back to it, with the handler chosen by the
 * index given at construction. Index 0 passes the goods list to onGoodListLoaded, and 1 passes a
 * created payment to onPaymentCreated. Index 2 and any other index run the same error check.
 */
package unnamed;

import com.fenvador.ecapp.activity.AddValueActivity;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.GoodListResult;
import com.fenvador.ecapp.api.result.PaymentResult;

import io.reactivex.functions.BiConsumer;

public final class AddValueCallback
implements BiConsumer {

    public final int index;
    public final AddValueActivity activity;

    public AddValueCallback(AddValueActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o1, Object o2) {
        AddValueActivity activity = this.activity;
        switch (index) {
            default: {
                int n = AddValueActivity.DEFAULT_TYPE;
                // When handleRequestError returns false, only the loading indicator is hidden.
                // Otherwise refreshMyInfo(false) runs, and the loading indicator is not touched
                // here.
                if (!activity.handleRequestError((Throwable)o2, (EmptyDataResult)o1)) {
                    activity.setLoadingVisible(false);
                    return;
                } else {
                    activity.refreshMyInfo(false);
                    return;
                }
            }
            case 2: {
                int n = AddValueActivity.DEFAULT_TYPE;
                if (!activity.handleRequestError((Throwable)o2, (EmptyDataResult)o1)) {
                    activity.setLoadingVisible(false);
                    return;
                } else {
                    activity.refreshMyInfo(false);
                    return;
                }
            }
            case 1: {
                AddValueActivity.onPaymentCreated(activity, (PaymentResult)o1, (Throwable)o2);
                return;
            }
            // Index 0 falls through this empty case to the goods-list call after the switch.
            case 0:
        }
        AddValueActivity.onGoodListLoaded(activity, (GoodListResult)o1, (Throwable)o2);
    }
}
