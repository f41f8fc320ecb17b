/*
 * Holds the source and cropped versions of a picked picture, each as both a File and a Uri. The
 * fields are public, so they can be set directly or through the setters, and nothing keeps each
 * File and Uri pair in agreement.
 */
package unnamed;

import android.net.Uri;

import com.bytedance.buzzvideo.data.util.picture.IPictureSelectPath;

import java.io.File;

public final class PictureSelection implements IPictureSelectPath {
  public File croppedFile;

  public Uri croppedUri;

  public File srcFile;

  public Uri srcUri;

  public File getCroppedFile() {
    return this.croppedFile;
  }

  public Uri getCroppedUri() {
    return this.croppedUri;
  }

  public File getSrcFile() {
    return this.srcFile;
  }

  public Uri getSrcUri() {
    return this.srcUri;
  }

  public void setCroppedFile(File paramFile) {
    this.croppedFile = paramFile;
  }

  public void setCroppedUri(Uri paramUri) {
    this.croppedUri = paramUri;
  }

  public void setSrcFile(File paramFile) {
    this.srcFile = paramFile;
  }

  public void setSrcUri(Uri paramUri) {
    this.srcUri = paramUri;
  }
}
