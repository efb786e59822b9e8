/*
 * Runnable that forwards target, index and argument to a static call chosen by kind:
 * ProfileInstaller.a for 0, ProfileInstaller.b for 1, and DeviceProfileWriter.a for any other
 * value. For 0 and 1 the target must be a DiagnosticsCallback, otherwise a DeviceProfileWriter.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;

    public ProfileInstallerTask(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public void run() {
        // default is listed first but catches only kinds other than 0 and 1, since case order does
        // not affect matching.
        switch (kind) {
            default:
                DeviceProfileWriter.a((DeviceProfileWriter)target, index, argument);
                break;
            case 0:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback)target, index, argument);
                break;
            case 1:
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback)target, index, argument);
                break;
        }
    }
}
