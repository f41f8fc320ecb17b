/*
 * Final-field holder pairing a Kotlin type parameter descriptor with two types, an in projection
 * and an out projection. All three are checked for null on construction and exposed through
 * getters. The only computed result asks the default Kotlin type checker about the subtype
 * relation between the two types.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeParameterProjections {
  public final KotlinType inProjection;
  public final KotlinType outProjection;
  public final TypeParameterDescriptor typeParameter;

  public TypeParameterProjections(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
    // Each check throws before any field is set, so a constructed instance never holds null.
    Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
    Intrinsics.checkNotNullParameter(inProjection, "inProjection");
    Intrinsics.checkNotNullParameter(outProjection, "outProjection");
    this.typeParameter = typeParameter;
    this.inProjection = inProjection;
    this.outProjection = outProjection;
  }

  public final KotlinType getInProjection() {
    return this.inProjection;
  }

  public final KotlinType getOutProjection() {
    return this.outProjection;
  }

  public final TypeParameterDescriptor getTypeParameter() {
    return this.typeParameter;
  }

  /**
   * True when the in projection is a subtype of the out projection, checked through
   * KotlinTypeChecker.DEFAULT.
   */
  public final boolean isInSubtypeOfOut() {
    return KotlinTypeChecker.DEFAULT.isSubtypeOf(this.inProjection, this.outProjection);
  }
}
