/*
 * Holds, in final fields, a Kotlin type together with optional Java default qualifiers, an
 * optional type parameter and a star-projection flag. Equality and hashing both cover all four
 * fields, so two instances built from the same values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeAndDefaultQualifiers {
    public final KotlinType type;

    public final JavaDefaultQualifiers defaultQualifiers;
    public final TypeParameterDescriptor typeParameter;
    public final boolean isFromStarProjection;

    /**
     * Only the type is checked, and a null type throws at once; the qualifiers and type parameter
     * may be null, which equals and hashCode both allow for.
     */
    public TypeAndDefaultQualifiers(KotlinType type, JavaDefaultQualifiers defaultQualifiers, TypeParameterDescriptor typeParameter, boolean isFromStarProjection) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameter = typeParameter;
        this.isFromStarProjection = isFromStarProjection;
    }

    /**
     * Returns the same field as getType.
     */
    public final KotlinType getKotlinType() {
        return this.type;
    }

    public final KotlinType getType() {
        return this.type;
    }

    public final JavaDefaultQualifiers getDefaultQualifiers() {
        return this.defaultQualifiers;
    }

    public final TypeParameterDescriptor getTypeParameter() {
        return this.typeParameter;
    }

    public final boolean isFromStarProjection() {
        return this.isFromStarProjection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAndDefaultQualifiers)) {
            return false;
        }
        TypeAndDefaultQualifiers typeAndDefaultQualifiers = (TypeAndDefaultQualifiers) obj;
        // areEqual counts two nulls as equal, so instances that both lack qualifiers or a type
        // parameter still match on those fields.
        if (!Intrinsics.areEqual(this.type, typeAndDefaultQualifiers.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultQualifiers, typeAndDefaultQualifiers.defaultQualifiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeParameter, typeAndDefaultQualifiers.typeParameter)) {
            return false;
        }
        if (this.isFromStarProjection != typeAndDefaultQualifiers.isFromStarProjection) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, nulls counting as 0 and the
        // flag as 1 or 0; for example, with null qualifiers and type parameter and a true flag the
        // result is ((h*31+0)*31+0)*31+1, which is h*29791+1 for a type hash h.
        int i = this.type.hashCode() * 31;
        JavaDefaultQualifiers javaDefaultQualifiers = this.defaultQualifiers;
        int i2 = 0;
        int hashCode = (i + (javaDefaultQualifiers == null ? 0 : javaDefaultQualifiers.hashCode())) * 31;
        TypeParameterDescriptor typeParameterDescriptor = this.typeParameter;
        if (typeParameterDescriptor != null) {
            i2 = typeParameterDescriptor.hashCode();
        }
        int i3 = (hashCode + i2) * 31;
        boolean z = this.isFromStarProjection;
        if (z) {
            z = true;
        }
        return i3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // The type parameter appears under the label typeParameterForArgument rather than its
        // field name.
        return "TypeAndDefaultQualifiers(type=" + this.type + ", defaultQualifiers=" + this.defaultQualifiers + ", typeParameterForArgument=" + this.typeParameter + ", isFromStarProjection=" + this.isFromStarProjection + ')';
    }
}
