package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the JVM name of a class id: nested class names are joined with '$' and,
 * unless the package is the root one, prefixed with the package name and a dot.
 */
public final class JvmNamesKt {
    public static final String computeJvmName(ClassId classId) {
        String className = classId.i().b();
        Intrinsics.checkNotNullExpressionValue(className, "relativeClassName.asString()");
        // Nested names use '$'. For example, "Outer.Inner" in package "a.b" becomes
        // "a.b.Outer$Inner"; in the root package it is just "Outer$Inner".
        String className2 = StringsKt.z(className, '.', '$', false, 4, null);
        return !classId.h().d() ? classId.h() + "." + className2 : className2;
    }

    public static final String getJvmName(ClassId classId) {
        return computeJvmName(classId);
    }
}
