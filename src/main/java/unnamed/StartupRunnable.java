package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

/**
 * Runnable whose int picks one startup call on the stored Context: 0 runs AppCompatDelegate.a, 1
 * AppCompatDelegate.b, 2 ProfileInstallerInitializer.b, and any other value
 * ProfileInstallerInitializer.a.
 */
public final class StartupRunnable implements Runnable {
    public final int task;
    public final Context context;

    public StartupRunnable(Context context, int n) {
        this.task = n;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.task) {
            default:  
                ProfileInstallerInitializer.a(this.context);
                return;
            case 2: 
                ProfileInstallerInitializer.b(this.context);
                return;
            case 1: 
                AppCompatDelegate.b(this.context);
                return;
            // Case 0 has no body and leaves the switch, reaching the AppCompatDelegate.a call
            // after it.
            case 0: 
        }
        AppCompatDelegate.a(this.context);
    }
}
