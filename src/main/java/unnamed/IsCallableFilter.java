/*
 * Kotlin one-argument predicate, reached through its shared instance, that is true only for
 * declaration descriptors that are callable.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class IsCallableFilter extends Lambda implements Function1 {
    public static final IsCallableFilter INSTANCE = new IsCallableFilter();

    public final boolean isCallable (DeclarationDescriptor dec)
    {
        // Null is rejected with an exception naming the parameter it.
        Intrinsics.checkNotNullParameter(dec, "it");
        return dec instanceof CallableDescriptor;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a DeclarationDescriptor, and the boolean result is returned boxed.
        return isCallable((DeclarationDescriptor) o);
    }

    public IsCallableFilter() {
        super(1);
    }
}
