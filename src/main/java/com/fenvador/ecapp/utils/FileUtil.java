/*
 * Converts content and file Uris into filesystem paths and builds image-file operations on top of
 * them. getPath maps Storage Access Framework document Uris to a MediaStore or downloads query and
 * reads the _data column. When that query yields nothing, it rewrites the app's own FileProvider
 * Uris into a path under the files dir. The rotate and resize helpers resolve both input and
 * output through getPath, decode a downscaled bitmap with ImageUtil, and write it back as JPEG.
 * The remaining helpers copy files, save bitmaps to the files dir or the gallery, and build cache
 * paths named after an MD5 of a URL.
 */
package com.fenvador.ecapp.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class FileUtil {
    /**
     * Returns a path or null. Document Uris are handled first: external-storage documents return
     * at once, while downloads and media documents are turned into a Uri plus selection that the
     * content branch then queries.
     */
    public static String getPath(final Context context, Uri uri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Document ids have the form prefix:rest. For external storage the part after the
                // colon is relative to the storage root, so "primary:DCIM/a.jpg" gives the root
                // followed by "/DCIM/a.jpg".
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id is parsed as a number and appended to the public
                // downloads Uri. A non-numeric id makes Long.valueOf throw NumberFormatException
                // out of getPath.
                uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The prefix chooses the media table and the suffix becomes the _id argument, so
                // "image:42" queries row 42 of the images table. For any other prefix, the
                // document Uri itself is queried with that selection.
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(uri, projection, selection, selectionArgs, null);
                // Any failure here, including a null cursor or a missing column, is caught and
                // logged, and control falls through to the FileProvider check.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Reached when the query found no row or failed. Uris from this app's own FileProvider
            // under my_images are mapped by string replacement to the images folder of the files
            // dir.
            if (uri.getAuthority().equals(context.getPackageName() + ".fileprovider")) {
                return uri.toString().replace(uri.getScheme() + "://" + context.getPackageName() + ".fileprovider/my_images/", context.getFilesDir().getAbsolutePath() + "/images/");
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            return null;
        }
        // A content Uri that matches neither the query nor the FileProvider pattern ends here with
        // null.
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Compresses to JPEG at quality 100 in memory, then writes the bytes to the file. The output
     * is JPEG whatever extension the file has. Returns false if opening or writing the file
     * throws.
     */
    public static boolean saveBitmapWithFile(File file, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Streams data in 1 KB chunks, and both streams are closed by try-with-resources. IOExceptions
     * propagate to the caller, and an existing dst is overwritten.
     */
    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * True unless the EXIF orientation is the 90, 180 or 270 rotation; a missing tag counts as
     * normal. Exceptions, such as a Uri that cannot be resolved to a path, also yield true.
     */
    public static boolean isCurrentRotate(Context context, Uri file1) {
        try {
            String path = FileUtil.getPath(context, file1);
            ExifInterface ei = new ExifInterface(path);
            int rotation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return !(rotation == ExifInterface.ORIENTATION_ROTATE_90 || rotation == ExifInterface.ORIENTATION_ROTATE_180
                    || rotation == ExifInterface.ORIENTATION_ROTATE_270);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Decodes the input downscaled toward 512 by 512, rotates it according to its EXIF data, and
     * writes JPEG to the output Uri's path. Returns false if any of these steps throws.
     */
    public static boolean saveRotateImageFileIfRequired(Context context, Uri file1, Uri file2) {
        try {
            String pathInput = FileUtil.getPath(context, file1);
            String pathOutput = FileUtil.getPath(context, file2);
            Bitmap bitmap = ImageUtil.decodeSampledBitmapFromFile(pathInput, 512, 512);
            bitmap = ImageUtil.rotateImageIfRequired(bitmap, pathInput);
            saveBitmapWithFile(new File(pathOutput), bitmap);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same as saveRotateImageFileIfRequired but without the rotation step.
     */
    public static boolean saveImageFileResize(Context context, Uri file1, Uri file2) {
        try {
            String pathInput = FileUtil.getPath(context, file1);
            String pathOutput = FileUtil.getPath(context, file2);
            Bitmap bitmap = ImageUtil.decodeSampledBitmapFromFile(pathInput, 512, 512);
            saveBitmapWithFile(new File(pathOutput), bitmap);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Inserts the file into MediaStore under a millisecond-timestamp title, then broadcasts a
     * media scan for the file. Only FileNotFoundException is caught, and it returns false.
     */
    public static boolean saveImageToGallery(Context context, File bitmapFile) {
        String name = System.currentTimeMillis() + ".png";
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmapFile.getAbsolutePath(), name, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(bitmapFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Uses the fixed name temp.png, so each call overwrites the previous file.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap, "temp.png");
    }

    /**
     * Writes JPEG data into the files dir under the given name. Write errors are logged and the
     * File is still returned.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) {
        File temp = new File(context.getFilesDir(), name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        try (FileOutputStream out = new FileOutputStream(temp)) {
            bytes.writeTo(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Builds the path from the cache dir plus HashUtil.md5 of the URL; isCacheFileExist checks
     * that same path.
     */
    public static String getImageCachePath(Context context, String imageUrl) {
        String uniqueUrl = HashUtil.md5(imageUrl);
        return context.getCacheDir() + "/" + uniqueUrl;
    }

    /**
     * Only tests that the file exists. Any exception while building the path or checking it
     * returns false.
     */
    public static boolean isCacheFileExist(Context context, String imageUrl) {
        try {
            String path = getImageCachePath(context, imageUrl);

            File imageFile = new File(path);
            return imageFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
