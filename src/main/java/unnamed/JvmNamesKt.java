package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.text.StringsKt;

/**
 * Builds the JVM name of a class id: nested class names are joined with '$' and,
 * unless the package is the root one, prefixed with the package name and a dot.
 */
public final class JvmNamesKt {
    public static final String computeJvmName(ClassId classId) {
        String className = classId.getRelativeClassName().asString();
        Intrinsics.checkNotNullExpressionValue(className, "relativeClassName.asString()");
        // Nested names use '$'. For example, "Outer.Inner" in package "a.b" becomes
        // "a.b.Outer$Inner"; in the root package it is just "Outer$Inner".
        String className2 = StringsKt.replace(className, '.', '$', false);
        return !classId.getPackageFqName().isRoot() ? classId.getPackageFqName() + "." + className2 : className2;
    }

    public static final String getJvmName(ClassId classId) {
        return computeJvmName(classId);
    }
}
