/*
 * Copies the data of each upload result into a fresh host.images list and passes the input array
 * on unchanged. An element that is not an UploadImageResult, or that is null, throws inside the
 * try, is logged and is skipped. For example, three results with one bad element leave two images.
 * An input that is not an Object[] throws out of apply.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.result.UploadImageResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class PersonalUploadResultFunction implements Function {
    public PersonalUploadResultFunction(PersonalChoosePhotoActivity activity) {
        host = activity;
    }

    final PersonalChoosePhotoActivity host;

    @Override
    public final Object apply(Object objects) {
        Object[] objectArray = (Object[]) objects;
        // Replacing the list discards any images from an earlier call.
        host.images = new ArrayList<>();
        for (Object object : objectArray) {
            try {
                UploadImageResult result = UploadImageResult.class.cast(object);
                host.images.add(result.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return objectArray;
    }
}
