/*
 * Holds nullable source and cropped picture locations, each both as a File and as a Uri.
 */
package com.bytedance.buzzvideo.data.util.picture

import android.net.Uri
import java.io.File

/**
 * Class Name: IPictureSelectPath.
 **/
interface IPictureSelectPath {
    var srcFile: File?
    var croppedFile: File?

    var srcUri: Uri?
    var croppedUri: Uri?
}
