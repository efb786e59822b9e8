package unnamed;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WallEditActivity;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * The photo of a wall post is ready for upload: mode 0 sends the edited post with it, 2 the new
 * post. Modes 1 and 3 are the failures of the same steps: the loading indicator goes and an
 * error shows.
 */
public final class UploadResultConsumer implements Consumer<Object> {
    final WallEditActivity activity;
    final int mode;

    public UploadResultConsumer(WallEditActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                activity.updateFeed((File) value);
                break;
            case 2:
                activity.createFeed((File) value);
                break;
            default:
                if (value instanceof Throwable) {
                    ((Throwable) value).printStackTrace();
                }
                activity.setLoadingVisible(false);
                activity.showErrorDialog(R.string.error_text);
                break;
        }
    }
}
