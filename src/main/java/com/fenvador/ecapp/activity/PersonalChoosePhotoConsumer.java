/*
 * Finishes the photo chooser once uploads are done. With no uploaded images it shows an error and
 * stays open. Otherwise it returns host.images as a JSON string under Constant.IMAGE_DATA_ARRAY
 * with RESULT_OK and finishes.
 */
package com.fenvador.ecapp.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.Constant;

import io.reactivex.functions.Consumer;

public final class PersonalChoosePhotoConsumer implements Consumer {
    public PersonalChoosePhotoConsumer(PersonalChoosePhotoActivity activity) {
        host = activity;
    }

    final PersonalChoosePhotoActivity host;

    @Override
    public final void accept(Object o) {
        host.setLoadingVisible(false);
        // host.images is the list that PersonalUploadResultFunction rebuilds, so it is empty when
        // every upload result failed to convert.
        if (host.images.size() == 0) {
            host.showErrorDialog(R.string.error_text);
            return;
        }
        Intent data = new Intent();
        data.putExtra(Constant.IMAGE_DATA_ARRAY, new Gson().toJson(host.images));
        host.setResult(Activity.RESULT_OK, data);
        host.finish();
    }
}
