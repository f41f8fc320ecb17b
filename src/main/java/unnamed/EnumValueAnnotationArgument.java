/*
 * Represents an annotation argument whose value is a Java enum constant, giving Kotlin reflection
 * the constant's name and the ClassId of the enum that declares it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumValueAnnotationArgument extends AnnotationArgument implements JavaEnumValueAnnotationArgument {
    private final Enum<?> value;

    public EnumValueAnnotationArgument(Name name, Enum<?> value) {
        super(name);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public Name getEntryName() {
        // The name comes from Enum.name(), the declared constant name, not from toString(), which
        // an enum may override.
        return Name.identifier(value.name());
    }

    @Override
    public ClassId getEnumClassId() {
        Class<?> enumClass = value.getClass();
        // constants with a body are anonymous subclasses of the enum
        if (!enumClass.isEnum()) {
            // The enclosing class of such a subclass is the declaring enum, so the ClassId names
            // the enum rather than the anonymous class.
            enumClass = enumClass.getEnclosingClass();
        }
        Intrinsics.checkNotNullExpressionValue(enumClass, "enumClass");
        return JavaClassIds.getClassId(enumClass);
    }
}
