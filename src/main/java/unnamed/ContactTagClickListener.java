/*
 * Click handler for ContactImageAdapter items that opens the image in the adapter's activity at
 * the position stored in the clicked view's tag.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ContactDetailActivity;

public final class ContactTagClickListener implements View.OnClickListener {

    final ContactImageAdapter outer;

    public ContactTagClickListener(final ContactImageAdapter outer) { this.outer = outer; }

    @Override
    public final void onClick(final View view) {
        // The view's tag must hold an Integer, otherwise Class.cast throws ClassCastException.
        ContactDetailActivity.showImageAt(this.outer.activity, Integer.class.cast(view.getTag()));
    }
}
