package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TerminableAction<P, R>  extends PermissionAction<P, R> {

    @Nullable
    public abstract R invoke(@NonNull P p, @NonNull ComponentHolder componentHolder) throws Exception;

    /**
     * Forcefully terminate the action immediately
     *
     * Any code following the call to this method will not be executed
     */
    public static void terminate() throws ActionTerminatedException {
        // This always throws, so it never returns normally. Both overloads use code 0.
        throw new ActionTerminatedException(0);
    }

    /**
     * Forcefully terminate the current action immediately
     *
     * Any code following the call to this method will not be executed
     */
    public static void terminate(String errCode) throws ActionTerminatedException {
        // The same code 0 is used. The error code only travels inside the exception.
        throw new ActionTerminatedException(0, errCode);
    }
}
