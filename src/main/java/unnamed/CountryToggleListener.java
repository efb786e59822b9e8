/*
 * Click listener that opens or closes a country panel. The button's tag stores the panel's
 * visibility, and the button's arrow icon is swapped to match.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.fenvador.appv2.R;

public final class CountryToggleListener implements View.OnClickListener {

    final CountrySelector countrySelector;
    final Button btn;
    final View countryLayout;

    public CountryToggleListener(CountrySelector selector, Button btn, View countryLayout) {
        this.countrySelector = selector;
        this.btn = btn;
        this.countryLayout = countryLayout;
    }

    @Override
    public final void onClick(View view) {
        // The tag must already hold an Integer. A null tag fails on unboxing, and a non-Integer
        // tag fails at the cast.
        int state = (int) Integer.class.cast(btn.getTag());
        // View.VISIBLE is 0, so a visible panel becomes GONE with an up arrow, and any other tag
        // becomes VISIBLE with a down arrow.
        if (state == 0) {
            btn.setTag(View.GONE);
            Button btn1 = this.btn;
            int i1 = R.mipmap.icon_arrow_up_w;
            btn1.setBackgroundResource(i1);
        } else {
            btn.setTag(View.VISIBLE);
            Button btn2 = this.btn;
            int i2 = R.mipmap.icon_arrow_down_w;
            btn2.setBackgroundResource(i2);
        }
        // The tag is read again after the branch, so the newly stored value drives the layout's
        // visibility.
        int visibility = (int) Integer.class.cast(btn.getTag());
        countryLayout.setVisibility(visibility);
    }
}
