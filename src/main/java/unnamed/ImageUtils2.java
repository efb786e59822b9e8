package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fenvador.ecapp.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URISyntaxException;

/**
 * File-side image helpers used before an upload: resolving a picked Uri to a path, fixing the
 * orientation of picked photos and shrinking a file before it is sent.
 */
public final class ImageUtils2 {
    private static final int UPLOAD_QUALITY = 80;

    private ImageUtils2() {
    }

    public static String getPathFromUri(Context context, Uri uri) throws URISyntaxException {
        return FileUtil.getPath(context, uri);
    }

    /**
     * True unless the photo's EXIF says it is rotated by 90, 180 or 270 degrees.
     */
    public static boolean hasNormalOrientation(Context context, Uri uri) {
        return FileUtil.isCurrentRotate(context, uri);
    }

    /**
     * Writes an upright, down-sampled copy of src into dst.
     */
    public static boolean compressAndCopy(Context context, Uri src, Uri dst) {
        return FileUtil.saveRotateImageFileIfRequired(context, src, dst);
    }

    public static File saveBitmap(Context context, Bitmap bitmap, String name) {
        return FileUtil.saveBitmap(context, bitmap, name);
    }

    /**
     * Decodes the file at most about 1024 px per side, upright, and writes it as JPEG into the
     * cache folder. When the file can't be decoded or written, the original file is returned.
     */
    public static File compressImage(File file, Context context) {
        Bitmap bitmap = ImageUtils.decodeScaledBitmap(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        File out = new File(context.getCacheDir(), "compressed_" + file.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_QUALITY, stream) ? out : file;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }
}
