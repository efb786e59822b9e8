/*
 * Click listener for country chips: each TextView carries its country name as a String tag, and a
 * tap adds or removes that name in the selector's shared mSelectedCountryBeans collection,
 * swapping the chip's background and text color to match.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.fenvador.appv2.R;

public final class CountrySelectClickListener implements View.OnClickListener {

    final CountrySelector selector;

    public CountrySelectClickListener(
            CountrySelector selector
    ) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        Object tag = v.getTag();
        // Class.cast throws ClassCastException if the view is not a TextView or the tag is not a
        // String.
        TextView textView = TextView.class.cast(v);
        String country = String.class.cast(tag);
        // Toggle the tapped country in the selection and restyle its label.
        if (selector.mSelectedCountryBeans.contains(country)) {
            selector.mSelectedCountryBeans.remove(country);
            textView.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
            textView.setTextColor(-1426063361);
            // Returning here keeps the deselect path from falling through into re-selection.
            return;
        }
        selector.mSelectedCountryBeans.add(country);
        textView.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
        textView.setTextColor(-1);
    }
}
