/*
 * Handles content received by a view by passing the payload to ViewCompat.a and returning whatever
 * that call gives back.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {

  @Override
  public ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
    return ViewCompat.a(payload);
  }
}
