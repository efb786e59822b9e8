package unnamed;

import com.fenvador.ecapp.activity.WallEditActivity;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Off the main thread, shrinks the wall post's photo for upload (mode 1 a new post, 0 an edited
 * one). The result goes to UploadResultConsumer.
 */
public final class UploadPhotoCallable implements Callable<File> {
    final WallEditActivity activity;
    final File file;
    final int mode;

    public UploadPhotoCallable(WallEditActivity activity, File file, int mode) {
        this.activity = activity;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public final File call() {
        return ImageUtils2.compressImage(file, activity);
    }
}
