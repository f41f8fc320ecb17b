/*
 * Decides a boolean through the global override supplier when one is set, and otherwise through
 * the caller's default supplier.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import androidx.annotation.Nullable;

import io.reactivex.functions.BooleanSupplier;

import java.util.Objects;

public final class BooleanChecker {
    @Nullable
    public static volatile BooleanSupplier checker;
    
    public static boolean checkWithDefault(BooleanSupplier defaultChecker) {
        Objects.requireNonNull(defaultChecker, "defaultChecker == null");
        
        // The volatile field is read once, so a concurrent change cannot alter it between the null
        // check and the call.
        BooleanSupplier checker = BooleanChecker.checker;
        boolean enabled;
        try {
            enabled = checker == null ? defaultChecker.getAsBoolean() : checker.getAsBoolean();
        } catch (Exception ex) {
            throw Exceptions.propagate(ex);
        }
        return enabled;
    }
}
