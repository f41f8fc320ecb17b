/*
 * Wraps a Status as a StatusResult and exposes two of its operations: getResolution returns the
 * PendingIntent from B(), and startResolutionForResult passes the activity and request code to
 * G(), which may throw IntentSender.SendIntentException.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends StatusResult {
    public ResolvableApiException(@NonNull Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return this.status.B();
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        this.status.G(activity, requestCode);
    }
}
