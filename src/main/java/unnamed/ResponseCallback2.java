/*
 * Callback contract for a request: onFailure receives an IOException and onResponse receives the
 * response.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseCallback2
{
  public abstract void onFailure(RequestContext requestContext, IOException exception);
  
  public abstract void onResponse(RequestContext requestContext, HttpResponse6 response);
}
