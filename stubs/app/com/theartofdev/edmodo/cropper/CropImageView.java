package com.theartofdev.edmodo.cropper;

/** Stand-in for Android-Image-Cropper (not served): the guideline option of the crop screen. */
public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
