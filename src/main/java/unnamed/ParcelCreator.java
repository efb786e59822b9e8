/*
 * Parcelable creator shared by several media-support types. parcelType picks which type to read
 * and which array type to allocate: 0 media item, 1 media description, 2 metadata, 3 queue item, 4
 * session token, 5 volume info, 6 playback state, 7 rating, and any other value a result receiver.
 * createFromParcel and newArray use the same numbering, so arrays always match the objects
 * created.
 */
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

public final class ParcelCreator implements Parcelable.Creator {
    public final int parcelType;

    public ParcelCreator(int parcelType) {
        this.parcelType = parcelType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (parcelType) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Reads a platform MediaDescription with its own CREATOR, then converts it through
                // MediaDescriptionCompat.a.
                MediaDescription description =
                        MediaDescription.CREATOR.createFromParcel(parcel);
                return MediaDescriptionCompat.a(description);
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                return new MediaSessionCompat$QueueItem(parcel);
            case 4:
                // Reads the wrapped parcelable with a null class loader and builds a token whose
                // second argument is null.
                Parcelable parcelable = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(parcelable, null);
            case 5:
                // Five ints are read in this fixed order: volume type, control type, max volume,
                // current volume, audio stream. The writing side has to use the same order, or the
                // fields are swapped.
                ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                volumeInfo.volumeType = parcel.readInt();
                volumeInfo.controlType = parcel.readInt();
                volumeInfo.maxVolume = parcel.readInt();
                volumeInfo.currentVolume = parcel.readInt();
                volumeInfo.audioStream = parcel.readInt();
                return volumeInfo;
            case 6:
                return new PlaybackStateCompat(parcel);
            case 7:
                // Reads an int followed by a float, matching the two RatingCompat constructor
                // arguments in order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            default:
                return new ResultReceiver(parcel);
        }
    }

    @Override
    public final Object[] newArray(int length) {
        switch (parcelType) {
            case 0: return new MediaBrowserCompat$MediaItem[length];
            case 1: return new MediaDescriptionCompat[length];
            case 2: return new MediaMetadataCompat[length];
            case 3: return new MediaSessionCompat$QueueItem[length];
            case 4: return new MediaSessionCompat$Token[length];
            case 5: return new ParcelableVolumeInfo[length];
            case 6: return new PlaybackStateCompat[length];
            case 7: return new RatingCompat[length];
            default: return new ResultReceiver[length];
        }
    }
}
