package unnamed;

import com.fenvador.ecapp.api.data.UploadImage;

/**
 * Told which image of an UploadImageAdapter was tapped.
 */
public interface UploadCallback {
    void onImageClick(UploadImage image);
}
