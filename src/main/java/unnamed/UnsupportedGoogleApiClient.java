/*
 * A GoogleApiClient in which every overridden method, whatever its arguments, throws
 * UnsupportedOperationException carrying errorMessage. Any use of the client therefore surfaces as
 * that exception.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class UnsupportedGoogleApiClient extends GoogleApiClient {
  /**
   * Read on each call, so a change applies to later failures. If it is left null, the exceptions
   * carry no message.
   */
  public String errorMessage;

  @Override
  public ConnectionResult a() {
    throw new UnsupportedOperationException(errorMessage);
  }

  @Override
  public PendingResult<Status> b() {
    throw new UnsupportedOperationException(errorMessage);
  }

  @Override
  public void c() {
    throw new UnsupportedOperationException(errorMessage);
  }

  @Override
  public void e() {
    throw new UnsupportedOperationException(errorMessage);
  }

  /**
   * This method takes a writer, but it writes nothing to it and throws the same exception.
   */
  @Override
  public void f(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    throw new UnsupportedOperationException(errorMessage);
  }

  @Override
  public boolean m() {
    throw new UnsupportedOperationException(errorMessage);
  }

  @Override
  public void p() {
    throw new UnsupportedOperationException(errorMessage);
  }

  @Override
  public void q(@NonNull OnConnectionFailedListener listener) {
    throw new UnsupportedOperationException(errorMessage);
  }

  @Override
  public void r(@NonNull OnConnectionFailedListener listener) {
    throw new UnsupportedOperationException(errorMessage);
  }
}
