// Stand-in for Play services' BaseImplementation.ResultHolder<Status>: where a call's Status is
// delivered.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusReceiver {
    void setResult(Status status);
}
