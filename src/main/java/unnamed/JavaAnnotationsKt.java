/*
 * Wraps a resolver context and a Java annotation owner in a new LazyJavaAnnotations object,
 * passing false as the third argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

public final class JavaAnnotationsKt {
    public static final Annotations resolveAnnotations(LazyJavaResolverContext lazyJavaContext, JavaAnnotationOwner javaAnnotationOwner) {
        // Both arguments are checked first, so a null throws before any object is created. Each
        // call builds a fresh instance.
        Intrinsics.checkNotNullParameter(lazyJavaContext, "<this>");
        Intrinsics.checkNotNullParameter(javaAnnotationOwner, "annotationsOwner");
        return new LazyJavaAnnotations(lazyJavaContext, javaAnnotationOwner, false);
    }
}
