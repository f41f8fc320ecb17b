/*
 * Holds a one-time id and password pair as immutable public fields, both annotated as non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OneTimeCredentials {
    @NonNull public final String oneTimeId;
    @NonNull public final String oneTimePassword;

    public OneTimeCredentials(@NonNull String oneTimeId, @NonNull String oneTimePassword) {
        super();
        this.oneTimeId = oneTimeId;
        this.oneTimePassword = oneTimePassword;
    }

    @Override
    @NonNull
    public final String toString() {
        // Both values are replaced by fixed masks, so printing or logging the object never shows
        // the id or the password.
        return "OneTimeIdAndPassword{id='" + "#####" + "', password='" + "#####" + "'}";
    }
}
