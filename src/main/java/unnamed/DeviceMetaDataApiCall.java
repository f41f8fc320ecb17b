/*
 * Abstract GoogleApiClient call base bound to ServiceApis.clientKey, so subclasses run against a
 * ServiceClientImpl client.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public abstract class DeviceMetaDataApiCall<R extends Result> extends GmsApiCall<R, ServiceClientImpl> {
    public DeviceMetaDataApiCall(GoogleApiClient googleApiClient) {
        super(ServiceApis.clientKey, googleApiClient);
    }
}
