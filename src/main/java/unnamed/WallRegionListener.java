/*
 * Turns the region spinner's position into a region type constant, stores it on the wall activity,
 * and then reloads the feeds for that region.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.activity.WallActivity;

public final class WallRegionListener
    implements AdapterView.OnItemSelectedListener {
  final WallActivity activity;

  public WallRegionListener(WallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView adapter, View v, int index, long id) {
    // Positions 0 to 4 map to All, North, Central, South and West in that order; any other
    // position falls back to All, so position 7 selects All.
    switch (index) {
      case 0:
        WallActivity.setSelectedSpinnerRegionType(activity, Constant.API_REGION_TYPE_ALL);
        break;
      case 1:
        WallActivity.setSelectedSpinnerRegionType(activity, Constant.API_REGION_TYPE_NORTH);
        break;
      case 2:
        WallActivity.setSelectedSpinnerRegionType(activity, Constant.API_REGION_TYPE_CENTRAL);
        break;
      case 3:
        WallActivity.setSelectedSpinnerRegionType(activity, Constant.API_REGION_TYPE_SOUTH);
        break;
      case 4:
        WallActivity.setSelectedSpinnerRegionType(activity, Constant.API_REGION_TYPE_WEST);
        break;
      default:
        WallActivity.setSelectedSpinnerRegionType(activity, Constant.API_REGION_TYPE_ALL);
        break;
    }
    // The reload runs after every branch, including the fallback.
    activity.reloadFeeds();
  }

  @Override
  public final void onNothingSelected(AdapterView adapter) { }
}
