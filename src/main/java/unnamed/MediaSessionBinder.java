/*
 * Binder interface to a media session, declaring reads of playback state, metadata, queue, repeat
 * and shuffle modes, ratings, volume, flags and extras, plus transport, queue and volume commands.
 * Most command methods take no arguments. Only sendMediaButton and registerCallbackListener
 * declare RemoteException; the other methods declare no checked exception.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import java.util.List;

public interface MediaSessionBinder extends IInterface {
    public boolean isTransportControlEnabled();

    public PlaybackStateCompat getPlaybackState();

    public MediaMetadataCompat getMetadata();

    public void setPlaybackSpeed();

    public void setCaptioningEnabled();

    public String getPackageName();

    public void setShuffleMode();

    public int getRepeatMode();

    public void prepareFromUri();

    public void prepareFromMediaId();

    public void previous();

    public void prepare();

    public void playFromUri();

    public void playFromSearch();

    public void playFromMediaId();

    public void pause();

    public void next();

    public void toggleShuffleMode();

    public boolean isShuffleModeEnabled();

    public int getCurrentIndex();

    public CharSequence getQueueTitle();

    public int getRatingType();

    public boolean isCaptioningEnabled();

    public long getFlags();

    public Bundle getExtras();

    public void unregisterCallbackListener();

    public void stopSessionPlayback();

    public void stop();

    public void setVolumeTo();

    public void setRepeatMode();

    public void seekToPosition();

    public ParcelableVolumeInfo getVolumeAttributes();

    public void rewind();

    public void rate();

    public boolean sendMediaButton(KeyEvent keyEvent) throws RemoteException;

    public void resume();

    public PendingIntent getLaunchPendingIntent();

    /**
     * Takes a MediaSessionCallbackStub, while unregisterCallbackListener takes no argument.
     */
    public void registerCallbackListener(MediaSessionCallbackStub mediaSessionCallbackStub) throws RemoteException;

    public void resetPlaybackState();

    public void play();

    public List getQueue();

    public String getTag();

    public void cancelPlayback();

    public void adjustVolumeBy();

    public void adjustVolume();

    public void skipToNextItem();

    public void fastForward();

    public void addQueueItem();

    public void removeQueueItem();
}
