/*
 * Forwards a click on a fully closed swipe row to the enclosing AdapterView as an item click, so
 * list-level item listeners still fire. Clicks on rows that are not closed, or on rows outside an
 * AdapterView, do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeItemClickListener implements View.OnClickListener {
  final SwipeLayout swipeLayout;

  public SwipeItemClickListener(SwipeLayout layout){
    swipeLayout = layout;
  }

  @Override
  public final void onClick(View view) {
    SwipeLayout swipelayout = swipeLayout;
    int i = SwipeLayout.EMPTY_LAYOUT;
    if (swipelayout.getOpenStatus() == SwipeStatus.Close) {
      ViewParent viewparent = swipelayout.getParent();
      if (viewparent instanceof AdapterView) {
        AdapterView adapterview = (AdapterView) viewparent;
        // getPositionForView returns -1 when the view is not currently part of the adapter view,
        // and that case is skipped.
        int j = adapterview.getPositionForView(swipelayout);
        if (j != -1) {
          // The child index is the adapter position minus the first visible position; for example,
          // position 12 with first visible position 10 maps to child 2.
          adapterview.performItemClick(adapterview.getChildAt(j - adapterview.getFirstVisiblePosition()), j, adapterview.getAdapter().getItemId(j));
        }
      }
    }
  }
}
