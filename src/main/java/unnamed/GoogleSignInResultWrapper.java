/*
 * Pairs an optional Google sign-in account with the status of the sign-in attempt, so the pair can
 * be passed wherever a Play services Result is expected.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResultWrapper implements Result {
    public GoogleSignInAccount account;
    public Status status;

    /**
     * The account may be null while the status must not be; the getters return both as stored.
     */
    public GoogleSignInResultWrapper(@Nullable GoogleSignInAccount account, @NonNull Status status) {
        this.account = account;
        this.status = status;
    }

    @Nullable
    public GoogleSignInAccount getAccount() {
        return this.account;
    }

    @Override
    @NonNull
    public Status getStatus() {
        return this.status;
    }
}
