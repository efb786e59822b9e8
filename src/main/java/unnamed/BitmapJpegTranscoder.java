/*
 * Compresses the bitmap in the given resource to JPEG at quality 100 in memory and returns the
 * bytes as a new resource. The source resource is recycled right after compression, so callers
 * must not use it afterwards.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegTranscoder implements Transcoder {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapJpegTranscoder() {
        this.compressFormat = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource transcode(Resource resource, TranscodeOptions options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        bitmap.compress(this.compressFormat, this.quality, stream);
        resource.recycle();

        return new BytesResource(stream.toByteArray());
    }
}
