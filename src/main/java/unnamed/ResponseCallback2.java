/*
 * Receives the outcome of a request, either onFailure with its IOException or onResponse with the
 * response, each alongside the request context.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseCallback2
{
  public abstract void onFailure(RequestContext paramRequestContext, IOException paramIOException);
  
  public abstract void onResponse(RequestContext paramRequestContext, HttpResponse6 paramHttpResponse6);
}
