/*
 * Gives a Caller's arity as the size of its parameter type list, after rejecting a null receiver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.calls.Caller;

public final class CallerArityKt {
    public static final int getArity(Caller<?> caller) {
        Intrinsics.checkNotNullParameter(caller, "$this$arity");
        return caller.getParameterTypes().size();
    }
}
