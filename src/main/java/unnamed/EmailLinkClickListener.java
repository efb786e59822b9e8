/*
 * Turns the tapped text into a mailto: intent and starts it only when some app can handle
 * ACTION_SENDTO.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.fenvador.ecapp.activity.OtpVerifyActivity;

/** The service e-mail under the code field: opens a mail app addressed to it. */
public final class EmailLinkClickListener implements View.OnClickListener {
    final OtpVerifyActivity activity;

    public EmailLinkClickListener(OtpVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must be a TextView; trim drops the surrounding whitespace so it does
        // not end up in the address.
        String address = ((TextView) view).getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        // Without a handler, startActivity would throw ActivityNotFoundException, so in that case
        // the tap does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
