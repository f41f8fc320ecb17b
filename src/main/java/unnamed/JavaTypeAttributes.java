/*
 * Bundles four attributes of a Java type into one immutable value: a TypeScope, a
 * JavaTypeFlexibility, an annotation-parameter flag and an optional TypeParameterDescriptor used
 * as an upper bound. Changes never modify an instance; copy builds a new one, and copy$default and
 * the masked constructor fill the arguments the caller did not choose, taking them from a source
 * instance or from fixed defaults. withFlexibility derives a new instance that differs only in
 * flexibility. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public final class JavaTypeAttributes {

    /**
     * Never null, because both the primary constructor and copy reject null.
     */
    public final TypeScope howThisTypeIsUsed;

    public final JavaTypeFlexibility flexibility;

    public final boolean isForAnnotationParameter;

    /**
     * May be null; it is the only field without a null check, and equals and hashCode both accept
     * null for it.
     */
    public final TypeParameterDescriptor upperBoundOfTypeParameter;

    public JavaTypeAttributes(TypeScope typeScope, JavaTypeFlexibility typeFlexibility, boolean isForAnnotationParameter, TypeParameterDescriptor typeParameterDescriptor) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, so no instance
        // can hold a null scope or flexibility.
        Intrinsics.checkNotNullParameter(typeScope, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(typeFlexibility, "flexibility");
        this.howThisTypeIsUsed = typeScope;
        this.flexibility = typeFlexibility;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.upperBoundOfTypeParameter = typeParameterDescriptor;
    }

    // Default-argument constructor: bits in mask select which parameters take their defaults.
    public JavaTypeAttributes(TypeScope typeScope, JavaTypeFlexibility typeFlexibility, boolean isForAnnotationParameter, TypeParameterDescriptor typeParameterDescriptor, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so the scope always comes from the argument; bit 2 substitutes
        // INFLEXIBLE, bit 4 false and bit 8 null. With mask 14 and scope S the result is (S,
        // INFLEXIBLE, false, null) whatever else was passed.
        this(typeScope, (mask & 2) != 0 ? JavaTypeFlexibility.INFLEXIBLE : typeFlexibility, (mask & 4) != 0 ? false : isForAnnotationParameter, (mask & 8) != 0 ? null : typeParameterDescriptor);
    }

    public final JavaTypeFlexibility getFlexibility() {
        return this.flexibility;
    }

    public final TypeScope getHowThisTypeIsUsed() {
        return this.howThisTypeIsUsed;
    }

    public final TypeParameterDescriptor getUpperBoundOfTypeParameter() {
        return this.upperBoundOfTypeParameter;
    }

    public final boolean isForAnnotationParameter() {
        return this.isForAnnotationParameter;
    }

    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility typeFlexibility) {
        Intrinsics.checkNotNullParameter(typeFlexibility, "flexibility");
        // Mask 13 is 1+4+8, so the scope, flag and upper bound are taken from this instance and
        // only the given flexibility is used; the null and false placeholders are discarded, and
        // the receiver is left unchanged.
        return copy$default(this, null, typeFlexibility, false, null, 13, null);
    }

    // Bits in mask select which values are taken over from the source instance.
    public static JavaTypeAttributes copy$default(JavaTypeAttributes source, TypeScope howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, TypeParameterDescriptor upperBoundOfTypeParameter, int mask, Object marker) {
        // A set bit keeps the source's field and a clear bit uses the argument; for example, mask
        // 6 takes the argument scope and upper bound but keeps the source's flexibility and flag.
        // The marker is ignored.
        return source.copy((mask & 1) != 0 ? source.howThisTypeIsUsed : howThisTypeIsUsed, (mask & 2) != 0 ? source.flexibility : flexibility, (mask & 4) != 0 ? source.isForAnnotationParameter : isForAnnotationParameter,
                (mask & 8) != 0 ? source.upperBoundOfTypeParameter : upperBoundOfTypeParameter);
    }

    public final JavaTypeAttributes copy(TypeScope howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, TypeParameterDescriptor upperBoundOfTypeParameter) {
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        // Always returns a new instance, even when every argument equals the current fields.
        return new JavaTypeAttributes(howThisTypeIsUsed, flexibility, isForAnnotationParameter, upperBoundOfTypeParameter);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes attributes = (JavaTypeAttributes) other;
        // Scope and flexibility are compared by identity, the flag by value, and the upper bound
        // with Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        return this.howThisTypeIsUsed == attributes.howThisTypeIsUsed && this.flexibility == attributes.flexibility && this.isForAnnotationParameter == attributes.isForAnnotationParameter && Intrinsics.areEqual(this.upperBoundOfTypeParameter, attributes.upperBoundOfTypeParameter);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The flag adds 1 or 0 and a
        // null upper bound adds 0, giving ((h1*31 + h2)*31 + flag)*31 + h4.
        int iHashCode = this.howThisTypeIsUsed.hashCode() * 31;
        JavaTypeFlexibility typeFlexibility = this.flexibility;
        int iHashCode2 = (iHashCode + typeFlexibility.hashCode()) * 31;
        boolean z = this.isForAnnotationParameter;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = (iHashCode2 + i) * 31;
        TypeParameterDescriptor typeParameterDescriptor = this.upperBoundOfTypeParameter;
        int iHashCode3 = 0;
        if (typeParameterDescriptor != null) {
            iHashCode3 = typeParameterDescriptor.hashCode();
        }
        return i2 + iHashCode3;
    }

    @Override
    public String toString() {
        // Lists all four fields; a missing upper bound prints as "null".
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", upperBoundOfTypeParameter=" + this.upperBoundOfTypeParameter + ')';
    }
}
