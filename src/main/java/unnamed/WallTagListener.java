package unnamed;

import com.fenvador.ecapp.activity.WallTagActivity;

/**
 * The tag screen behind WallTagAdapter's grid: a tapped picture opens its post there, or the VIP
 * prompt when the member may not see it.
 */
public final class WallTagListener {
    final WallTagActivity activity;

    public WallTagListener(WallTagActivity activity) {
        this.activity = activity;
    }
}
