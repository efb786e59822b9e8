package unnamed;

import com.fenvador.ecapp.activity.WallDetailActivity;

/**
 * WallActionListener that only stores the WallDetailActivity passed in and adds no methods.
 */
public final class WallDetailCallback implements WallActionListener {
    final WallDetailActivity wallDetailActivity;

    public WallDetailCallback(WallDetailActivity wallDetailActivity) {
        this.wallDetailActivity = wallDetailActivity;
    }
}
