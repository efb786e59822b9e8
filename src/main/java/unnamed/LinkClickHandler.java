/*
 * Sends each link clicked in a TextView through a fixed check address instead of opening the link
 * directly.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.fenvador.ecapp.activity.BaseActivity;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public final class LinkClickHandler implements BetterLinkMovementMethod.OnLinkClickListener {
    final BaseActivity activity;

    public LinkClickHandler(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // me.saket.bettermovementmethod.BetterLinkMovementMethod.OnLinkClickListener
    public final boolean onClick(TextView textView, String str) {
        // appendQueryParameter encodes the link as the "url" parameter, so a space in it becomes
        // %20.
        String string = Uri.parse("https://app.example/url_check").buildUpon().appendQueryParameter("url", str).build().toString();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
        this.activity.startActivity(intent);
        // Returning true tells BetterLinkMovementMethod that the click is handled, so it does not
        // run its own link handling.
        return true;
    }
}
