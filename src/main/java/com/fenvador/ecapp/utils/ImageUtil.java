package com.fenvador.ecapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import unnamed.ImageUtils;

/**
 * Image helpers of this layer. The watermark and the EXIF rotation are those of
 * unnamed.ImageUtils, so TEMP_ID is the id its watermark views carry.
 */
public class ImageUtil {

    public static final int TEMP_ID = ImageUtils.TEMP_ID;

    /**
     * Blur with radius 5, the bitmap first scaled down by the given sampling factor.
     */
    public static RequestOptions getBlurImageSetting(int sampling) {
        return RequestOptions.bitmapTransform(new BlurTransformation(5, sampling));
    }

    public static void addWaterMark(ImageView imageView, Bitmap bitmap, String memberName, boolean horizontalScreen) {
        ImageUtils.applyWatermark(imageView, bitmap, memberName, horizontalScreen);
    }

    /**
     * Decodes the file with the largest power-of-two sample size that keeps both sides at least
     * reqWidth by reqHeight. An undecodable file gives null.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Rotates the bitmap upright according to the file's EXIF orientation.
     */
    public static Bitmap rotateImageIfRequired(Bitmap bitmap, String path) throws IOException {
        return ImageUtils.correctOrientation(path, bitmap);
    }
}
