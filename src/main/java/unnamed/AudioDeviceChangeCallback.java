/*
 * Audio device callback that tells the monitor to re-check devices whenever any device is added or
 * removed; the changed device arrays are ignored.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    final AudioDeviceMonitor monitor;

    public AudioDeviceChangeCallback(AudioDeviceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        monitor.onDevicesChanged();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        monitor.onDevicesChanged();
    }
}
