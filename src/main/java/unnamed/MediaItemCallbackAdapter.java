/*
 * Adapts the framework MediaBrowser item callback to a callback stub, converting a loaded
 * framework item into its compat form by writing it to a Parcel and reading it back.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat$MediaItem;

public final class MediaItemCallbackAdapter extends MediaBrowser.ItemCallback {
    protected final ItemLoadCallback mItemCallback;

    public MediaItemCallbackAdapter(ItemLoadCallbackStub itemCallback) {
        this.mItemCallback = itemCallback;
    }

    @Override // android.media.browse.MediaBrowser.ItemCallback
    public final void onError(String itemId) {
        ((ItemLoadCallbackStub) this.mItemCallback).this$0.getClass();
    }

    @Override // android.media.browse.MediaBrowser.ItemCallback
    public final void onItemLoaded(MediaBrowser.MediaItem mediaItem) {
        // A null item takes the same path as onError and no parcel is made.
        if (mediaItem == null) {
            ((ItemLoadCallbackStub) this.mItemCallback).this$0.getClass();
            return;
        }
        Parcel parcel = Parcel.obtain();
        // Flags value 0 writes the item with no extra write options.
        mediaItem.writeToParcel(parcel, 0);
        ItemLoadCallbackStub callback = (ItemLoadCallbackStub) this.mItemCallback;
        if (parcel == null) {
            callback.this$0.getClass();
            return;
        }
        callback.getClass();
        // Rewinding is required; otherwise createFromParcel would begin reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        // Re-read the framework item as its compat counterpart
        MediaBrowserCompat$MediaItem compatItem = MediaBrowserCompat$MediaItem.CREATOR.createFromParcel(parcel);
        // The parcel goes back to its pool here and must not be touched after this line.
        parcel.recycle();
        callback.this$0.getClass();
    }
}
