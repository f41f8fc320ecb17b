// Stand-in for Play services' ApiException (Play services are not served by Maven Central): an exception that carries a Status.
package unnamed;

import com.google.android.gms.common.api.Status;


public class StatusResult extends Exception {
    public final Status status;

    public StatusResult(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
