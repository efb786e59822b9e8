/*
 * A Runnable that calls one of two static ComputableLiveData entry points on the stored instance,
 * chosen by mode.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRefreshTask implements Runnable {
    public final ComputableLiveData liveData;
    public final int mode;

    public LiveDataRefreshTask(ComputableLiveData computableLiveData, int i) {
        this.mode = i;
        this.liveData = computableLiveData;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            // Every mode other than 0 takes this branch, including negative values.
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }
}
