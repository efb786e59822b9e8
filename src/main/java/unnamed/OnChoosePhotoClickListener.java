package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WejoGalleryActivity;

/** "Choose" on the built-in gallery: hands the selected picture back. */
public final class OnChoosePhotoClickListener implements View.OnClickListener {
    final WejoGalleryActivity activity;

    public OnChoosePhotoClickListener(WejoGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WejoGalleryActivity.choosePhoto(activity);
    }
}
