/*
 * Task run by a MeasurementClient that asks the client's bound service for an app's maximum user
 * properties and reports the answer through the given callback.
 */
package unnamed;

import android.os.RemoteException;

public final class MaxUserPropertiesTask
  extends MeasurementClient.Task
{
  public final MeasurementClient outer;
  public final String appId;
  public final ResultCallback callback;
  
  public MaxUserPropertiesTask(MeasurementClient outer, String appId, ResultCallback callback)
  {
    // The qualified super call ties the inner Task class to this specific client instance.
    outer.super();
    this.outer = outer;
    this.appId = appId;
    this.callback = callback;
  }
  
  @Override
  public final void execute()
    throws RemoteException
  {
    MeasurementClient.getService(this.outer).getMaxUserProperties(this.appId, this.callback);
  }
  
  @Override
  public final void onError()
  {
    // Any service failure reaches the callback as onFailure with a null argument.
    this.callback.onFailure(null);
  }
}
