/*
 * Image pipeline producer that reads an image from an app raw resource named by the request URI.
 * The path without its leading slash is parsed as the resource id, and the opened resource stream
 * is decoded together with the resource's length.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Fetches images from local raw resources.
 */
public class LocalResourceFetchProducer extends BaseBufferProducer {

  public final Resources resources;

  public LocalResourceFetchProducer(
      Executor executor,
      PooledByteBufferFactory pooledByteBufferFactory,
      Resources resources) {
    super(executor, pooledByteBufferFactory);
    this.resources = resources;
  }

  /**
   * For a URI path "/123" this returns 123; a path that is not numeric throws
   * NumberFormatException.
   */
  public static int getResourceId(ImageRequest imageRequest) {
    Uri uri = imageRequest.getSourceUri();
    return Integer.parseInt(uri.getPath().substring(1));
  }

  @Override
  public EncodedImage produceResult(ImageRequest imageRequest) throws IOException {
    return decodeStream(
        resources.openRawResource(getResourceId(imageRequest)),
        getResourceLength(imageRequest));
  }

  /**
   * Takes the length from the resource's file descriptor, which is closed once opened, with close
   * errors ignored. A missing resource gives -1, and the long length is narrowed to int.
   */
  public final int getResourceLength(ImageRequest imageRequest) {
    AssetFileDescriptor fd = null;
    try {
      fd = resources.openRawResourceFd(getResourceId(imageRequest));
      long fileLength = fd.getLength();
      return (int) fileLength;
    } catch (Resources.NotFoundException nfe) {
      return -1;
    } finally {
      if (fd != null) {
        try {
          fd.close();
        } catch (IOException ioe) {
        }
      }
    }
  }

  @Override
  public String getProducerName() {
    return "LocalResourceFetchProducer";
  }
}
