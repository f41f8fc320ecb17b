/*
 * Kotlin one-argument function, reached through its shared instance, that maps a declaration
 * descriptor to a lazy sequence over the type parameters of that callable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.sequences.Sequence;

public final class TypeParameterMapper extends Lambda<Sequence<? extends TypeParameterDescriptor>> implements Function1<DeclarationDescriptor, Sequence<? extends TypeParameterDescriptor>> {
    public static final TypeParameterMapper INSTANCE = new TypeParameterMapper();

    @Override
    public final Sequence<TypeParameterDescriptor> invoke(DeclarationDescriptor it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The descriptor must be callable, because any other kind fails this cast with a
        // ClassCastException.
        List<TypeParameterDescriptor> typeparams = ((CallableDescriptor)it).getTypeParameters();

        // Fails if the descriptor returns a null list, so null is never wrapped.
        Intrinsics.checkNotNullExpressionValue(typeparams, "it as CallableDescriptor).typeParameters");
        // A callable with no type parameters yields an empty sequence.
        return CollectionsKt.asSequence(typeparams);
    }

    public TypeParameterMapper() {
        super(1);
    }
}
