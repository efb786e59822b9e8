/*
 * Static helpers that wrap single platform calls: notification channel lookup and creation,
 * BitmapFactory.Options color fields, a Color alpha read, Canvas clip-out operations, and a
 * one-level file tree walk. The two channel helpers share the id
 * "fcm_fallback_notification_channel", so a channel built by createFallbackChannel and then
 * registered is the one getFallbackChannel finds. The file walk rethrows any failure without
 * declaring checked exceptions.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.util.Set;

public abstract class AndroidCompatUtils {

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered with the manager.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String description) {
        // The channel is only built here; the caller still has to pass it to
        // NotificationManager.createNotificationChannel before getFallbackChannel can return it.
        NotificationChannel channel = new NotificationChannel(
                "fcm_fallback_notification_channel",
                description,
                NotificationManager.IMPORTANCE_DEFAULT
        );
        return channel;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }


    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static float getAlpha(Color color) {
        // For a color whose model has three color components, such as RGB, index 3 is the alpha
        // component.
        return color.getComponent(3);
    }


    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }


    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF visibleBounds) {
        canvas.clipOutRect(visibleBounds);
    }

    public static void clipOutPath(Canvas canvas, Path visibleBounds) {
        canvas.clipOutPath(visibleBounds);
    }

    public static void walkOneLevel(
            java.nio.file.Path root, Set options, FileVisitor fileVisitor)
    {
        try {
            // A maximum depth of 1 visits the root and its direct entries only, without descending
            // into subdirectories.
            Files.walkFileTree(root, options, 1, fileVisitor);
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw is never reached; it exists so the compiler
            // accepts the method as ending here, and checked exceptions such as IOException leave
            // unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
