/*
 * Confirms a country selection by passing a copy of the selected list to the selector's callback
 * and then closing the selector.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class SelectionConfirmListener implements View.OnClickListener {
  final CountrySelector selector;

  public SelectionConfirmListener(CountrySelector selector) {
    this.selector = selector;
  }

  @Override
  public final void onClick(View view) {
    // Without a callback the click is ignored and the selector stays open.
    if (CountrySelector.getCallback(selector) == null) {
      return;
    }
    // ArrayList.clone is shallow, so the callback gets its own list holding the same country
    // objects.
    CountrySelector.getCallback(this.selector).onListReady(ArrayList.class.cast(this.selector.mSelectedCountryBeans.clone()));
    this.selector.dismiss();
  }
}
