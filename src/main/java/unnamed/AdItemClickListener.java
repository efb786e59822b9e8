/*
 * Click listener that keeps an adapter and an item position, and on every click passes both to the
 * static AdAdapter.openAd.
 */
package unnamed;

import android.view.View;

public final class AdItemClickListener
implements View.OnClickListener {
    public final AdAdapter target;
    public final int position;

    public AdItemClickListener(AdAdapter adAdapter, int n) {
        this.target = adAdapter;
        this.position = n;
    }

    public final void onClick(View view) {
        AdAdapter.openAd(this.target, this.position);
    }
}
