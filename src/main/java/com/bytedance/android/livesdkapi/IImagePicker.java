package com.bytedance.android.livesdkapi;

import android.content.Intent;

/**
 * A picker of one image (a live cover) from the gallery or the camera, cropped to the size it was
 * made for; the picked file goes to its callback.
 */
public interface IImagePicker {
    /** Opens the chooser between the sources. */
    void showChooserDialog();

    /** Opens the chooser of the diagram dialog's sources. */
    void showChooseDiagramDialog();

    void showProgressDialog();

    void dismissProgressDialog();

    /** Takes the gallery's or camera's result; true when it was the picker's request. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface Callback {
        /** The picked image's file, and the date it was shot on. */
        void onPicked(String path, String shootingDate);
    }
}
