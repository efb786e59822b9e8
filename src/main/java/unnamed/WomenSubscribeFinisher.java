/*
 * Finish listener that closes the held subscription activity when onFinish is called.
 */
package unnamed;

import com.fenvador.ecapp.activity.WomenSubscribeActivity;

public final class WomenSubscribeFinisher implements FinishListener {

    final WomenSubscribeActivity activity;

    public WomenSubscribeFinisher(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.finish();
    }
}
