package unnamed;

import kotlin.reflect.jvm.internal.calls.Caller;

public final class CallerArityKt {
    public static final int getArity(Caller<?> caller) {
        RuntimeChecks.checkParameterNotNull(caller, "$this$arity");
        // Arity is the number of parameter types the caller declares.
        return caller.getParameterTypes().size();
    }
}
