/*
 * Lets a span of text open a new mail to the service address when tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvador.appv2.R;

/**
 * The service e-mail address in the text; a tap opens a mail to it.
 */
public final class OfficialEmailSpan extends ClickableSpan {
    final Context context;

    public OfficialEmailSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // ACTION_SENDTO with a mailto URI built from the string resource, so only apps that handle
        // mailto are offered.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.wejo_official_email)));
        try {
            // With no mail app installed the intent has no target; the exception is logged and the
            // tap does nothing.
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
