package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The push notification channel. Its id is the one FirebaseMessageService builds its
 * notifications with.
 */
public final class NotificationChannels {
    public static final String CHANNEL_ID = "wejo_notification";

    private NotificationChannels() {
    }

    /** Android O and later only; the channel exists once passed to createNotificationChannel. */
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
