/*
 * Callback with one method for each picture source: the camera or the gallery.
 */
package com.bytedance.buzzvideo.account.api.callback

interface ChoosePictureCallback {

    fun chooseFromCamera()

    fun chooseFromGallery()

}
