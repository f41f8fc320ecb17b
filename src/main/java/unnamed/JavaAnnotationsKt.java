package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

public final class JavaAnnotationsKt {
    /**
     * Annotations of the owner, resolved lazily within this Java resolution context.
     */
    public static final Annotations resolveAnnotations(LazyJavaContext lazyJavaContext, JavaAnnotationOwner javaAnnotationOwner) {
        Intrinsics.g(lazyJavaContext, "<this>");
        Intrinsics.g(javaAnnotationOwner, "annotationsOwner");
        return new LazyJavaAnnotations(lazyJavaContext, javaAnnotationOwner, false, 4, null);
    }
}
