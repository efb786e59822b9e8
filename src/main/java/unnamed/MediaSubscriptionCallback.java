/*
 * Platform subscription callback that handles children loaded for a parent. It finds the active
 * subscription record through a reference held by the bridge's manager, converts the children into
 * compat media items, and walks each callback's options to compute page bounds.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaItem;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaSubscriptionCallback extends MediaBrowser.SubscriptionCallback {

    /**
     * Declared as the wrapper type but cast to SubscriptionCallbackBridge in onChildrenLoaded. The
     * final field is only ever assigned a bridge, so that cast holds.
     */
    protected final SubscriptionCallbackWrapper mSubscriptionCallback;

    public MediaSubscriptionCallback(SubscriptionCallbackBridge subscriptionCallback) {
        this.mSubscriptionCallback = subscriptionCallback;
    }

    @Override
    public final void onChildrenLoaded(String parentId, List children) {
        SubscriptionCallbackBridge subscriptionCallback = (SubscriptionCallbackBridge) mSubscriptionCallback;
        Reference subscriptionRef = subscriptionCallback.manager.mSubscriptionRef;
        // A null reference and a cleared referent both count as no subscription.
        SubscriptionRecord subscription = subscriptionRef == null ? null : (SubscriptionRecord) subscriptionRef.get();
        if (subscription == null) {
            MediaBrowserCompat$MediaItem.a(children);
            return;
        }
        ArrayList mediaItems = MediaBrowserCompat$MediaItem.a(children);
        List callbacks = subscription.getCallbacks();
        List options = subscription.getOptionsList();

        // Options are read at the same index as callbacks, so the options list must be at least as
        // long, or get throws IndexOutOfBoundsException.
        for (int index = 0; index < callbacks.size(); ++index) {
            Bundle options0 = (Bundle) options.get(index);
            // A callback with null options is skipped.
            if (options0 == null) {
                continue;
            }
            if (mediaItems != null) {
                // Page bounds requested through the subscription options
                int page = options0.getInt("android.media.browse.extra.PAGE", -1);
                int pageSize = options0.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                // -1 marks an absent key, and if either key is present, both values go through the
                // bounds check.
                if (page != -1 || pageSize != -1) {
                    int fromIndex = pageSize * page;
                    int toIndex = fromIndex + pageSize;
                    // For example, page 2 with size 10 on 25 items gives from 20 and to 30,
                    // clamped to 25. Page 3 gives from 30, which is not below 25, so the
                    // empty-list branch is taken. The same happens for any negative page or any
                    // size below 1.
                    if (page >= 0 && pageSize >= 1 && fromIndex < mediaItems.size()) {
                        if (toIndex > mediaItems.size()) {
                            toIndex = mediaItems.size();
                        }
                        mediaItems.subList(fromIndex, toIndex);
                    } else {
                        List emptyList = Collections.EMPTY_LIST;
                    }
                }
            }
        }
    }

    @Override
    public final void onError(String parentId) {
    }
}
