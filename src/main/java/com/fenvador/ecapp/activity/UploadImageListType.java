/*
 * A Gson TypeToken subclass that captures the generic type List<UploadImage> for parsing JSON
 * arrays. The stored activity is not used within this class.
 */
package com.fenvador.ecapp.activity;

import com.google.gson.reflect.TypeToken;
import com.fenvador.ecapp.api.data.UploadImage;

import java.util.List;

class UploadImageListType extends TypeToken<List<UploadImage>> {
  final PersonalGridPhotoActivity activity;
  
  public UploadImageListType(PersonalGridPhotoActivity paramPersonalGridPhotoActivity) {
    this.activity = paramPersonalGridPhotoActivity;
  }
}
