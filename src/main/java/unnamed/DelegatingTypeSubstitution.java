/*
 * Wraps another Kotlin reflection type substitution and forwards each overridden query to it
 * unchanged, so a subclass that overrides one method keeps the wrapped behaviour for the others.
 * Every method that takes a reference argument checks it with Intrinsics first, which throws a
 * NullPointerException naming the parameter before the delegate is reached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public class DelegatingTypeSubstitution extends TypeSubstitution {
    /**
     * Set once in the constructor and never null, because the constructor rejects a null argument
     * before assigning it.
     */
    public final TypeSubstitution delegate;

    public DelegatingTypeSubstitution(TypeSubstitution substitution) {
        Intrinsics.checkNotNullParameter(substitution, "substitution");
        this.delegate = substitution;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this.delegate.filterAnnotations(annotations);
    }

    @Override
    public TypeProjection get(KotlinType key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.delegate.get(key);
    }

    @Override
    public boolean approximateCapturedTypes() {
        return this.delegate.approximateCapturedTypes();
    }

    @Override
    public KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        // Both the type and its variance position must be non-null; any rewrite of the top-level
        // type is left entirely to the delegate.
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return this.delegate.prepareTopLevelType(topLevelType, position);
    }
}
