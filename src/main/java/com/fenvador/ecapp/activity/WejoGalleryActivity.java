/*
 * Lets the user pick one of 18 bundled drawables from a three-column grid and returns the picture
 * to the caller as a content uri. onCreate fills GalleryPhotoAdapter with the resource ids.
 * choosePhoto reads the adapter's selected position, turns that drawable into a bitmap, writes it
 * as a JPEG under the app's files directory and shares it through FileProvider. On success the uri
 * is set as the result data with RESULT_OK and the activity finishes; otherwise it stays open with
 * no result set.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.GalleryActivityCallback;
import unnamed.GalleryPhotoAdapter;
import unnamed.GridSpacingDecoration;
import unnamed.ImageUtils;
import unnamed.OnChoosePhotoClickListener;

/**
 * 素材相簿頁面 - 選擇內建圖片後回傳其 uri
 */

public class WejoGalleryActivity extends BaseActivity {

    private RecyclerView rvPhoto;
    private Button btnChoosePhoto;
    private GalleryPhotoAdapter adapter;

    /**
     * Static accessor that gives code holding only the activity access to its adapter.
     */
    public static GalleryPhotoAdapter getAdapter(WejoGalleryActivity activity) {
        return activity.adapter;
    }

    // 將選中的圖片存成暫存檔，並以 uri 回傳結果
    public static void choosePhoto(WejoGalleryActivity activity) {

        // A selected position of -1 means nothing is chosen, and the call then does nothing.
        if (activity.adapter.getSelectedPosition() != -1) {
            List<Integer> photoIds = activity.adapter.getDrawableResList();

            int selectedResId = photoIds.get(activity.adapter.getSelectedPosition());
            Uri chosenUri = null;
            // 0 is never a valid resource id, so no decoding is attempted for it.
            if (selectedResId != 0) {
                try {

                    Drawable selectedDrawable = activity.getResources().getDrawable(selectedResId);
                    // A BitmapDrawable supplies its bitmap directly; other drawable types go
                    // through ImageUtils.scaleDownBitmap.
                    Bitmap originalBitmap = (selectedDrawable instanceof BitmapDrawable)
                            ? ((BitmapDrawable) selectedDrawable).getBitmap()
                            : ImageUtils.scaleDownBitmap(selectedDrawable);
                    // If neither route produced a bitmap, the resource is decoded directly as a
                    // last attempt.
                    originalBitmap = (originalBitmap == null) ? BitmapFactory.decodeResource(activity.getResources(), selectedResId) : originalBitmap;

                    if (originalBitmap != null) {

                        File imageFolder = new File(activity.getFilesDir(), "images");
                        // The images folder is created on first use, because FileOutputStream
                        // cannot create missing parent directories.
                        if (!imageFolder.exists()) imageFolder.mkdirs();

                        // The fixed file name means each pick overwrites the previous file, and
                        // each success returns a uri for that same path.
                        File tempFile = new File(imageFolder, "app_gallery_temp.jpg");
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // The image is compressed to JPEG at quality 100 into memory first and
                        // then written to the file in one step.
                        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

                        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                            bos.writeTo(fos);
                            fos.close();
                            bos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the file cannot be written, the method returns without setting a
                            // result, so the screen stays open.
                            return;
                        }

                        // The authority must match a FileProvider declared as package name plus
                        // ".fileprovider" whose paths cover the images folder; otherwise
                        // getUriForFile throws and the outer catch logs the error.
                        chosenUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempFile);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(chosenUri !=null) {
                Intent data = new Intent();
                data.setData(chosenUri);
                activity.setResult(RESULT_OK, data);
                activity.finish();
            }
        }
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.setupForGallery();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wejo_gallery);

        super.setupBackButton();
        setPageTitle(R.string.material_gallery);

        btnChoosePhoto = findViewById(R.id.btnChoosePhoto);

        rvPhoto = findViewById(R.id.rvPhoto);
        GridLayoutManager lm = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(lm);
        rvPhoto.addItemDecoration(new GridSpacingDecoration());
        adapter = new GalleryPhotoAdapter(this);
        adapter.setCallback(new GalleryActivityCallback(this));
        rvPhoto.setAdapter(adapter);
        // The order of this list defines which drawable each grid position maps to when
        // choosePhoto reads the selected position.
        List<Integer> galleryPhotos = Arrays.asList(R.drawable.ic_local_gallery_1, R.drawable.ic_local_gallery_2
                , R.drawable.ic_local_gallery_3, R.drawable.ic_local_gallery_4
                , R.drawable.ic_local_gallery_5, R.drawable.ic_local_gallery_6
                , R.drawable.ic_local_gallery_7, R.drawable.ic_local_gallery_8
                , R.drawable.ic_local_gallery_9, R.drawable.ic_local_gallery_10
                , R.drawable.ic_local_gallery_11, R.drawable.ic_local_gallery_12
                , R.drawable.ic_local_gallery_13, R.drawable.ic_local_gallery_14
                , R.drawable.ic_local_gallery_15, R.drawable.ic_local_gallery_16
                , R.drawable.ic_local_gallery_17, R.drawable.ic_local_gallery_18);
        if (adapter != null) adapter.setDrawableResList(galleryPhotos);

        btnChoosePhoto.setOnClickListener(new OnChoosePhotoClickListener(this));
    }
}
