/*
 * Decides whether a Kotlin class descriptor counts as special: its fully qualified name is in the
 * registry's name set, or it carries the registry's marker annotation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class ClassDescriptorUtilsKt {
    public static final boolean isSpecialClass(ClassDescriptor isSpecialClass) {
        return isSpecialClassOrAnnotated(isSpecialClass);
    }

    public static final boolean isSpecialClassOrAnnotated(ClassDescriptor isSpecialClassOrAnnotated) {
        // The name lookup is tried first, so annotations are read only when the name is not
        // registered.
        return SpecialClassRegistry.getSpecialClassNames().contains(DescriptorNameUtils.getFqName(isSpecialClassOrAnnotated)) || isSpecialClassOrAnnotated.getAnnotations().hasAnnotation(SpecialClassRegistry.getSpecialAnnotationName());
    }
}
