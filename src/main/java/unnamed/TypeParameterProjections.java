package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

/**
 * Pairs a type parameter with its in and out projections. All three must be non-null.
 */
public final class TypeParameterProjections {
  public final vjb inProjection;
  public final vjb outProjection;
  public final TypeParameterDescriptor typeParameter;

  public TypeParameterProjections(TypeParameterDescriptor typeParameter, vjb inProjection, vjb outProjection) {
    Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
    Intrinsics.checkNotNullParameter(inProjection, "inProjection");
    Intrinsics.checkNotNullParameter(outProjection, "outProjection");
    this.typeParameter = typeParameter;
    this.inProjection = inProjection;
    this.outProjection = outProjection;
  }

  public final vjb getInProjection() {
    return this.inProjection;
  }

  public final vjb getOutProjection() {
    return this.outProjection;
  }

  public final TypeParameterDescriptor getTypeParameter() {
    return this.typeParameter;
  }

  /**
   * True when the in projection is a subtype of the out projection, checked through
   * KotlinTypeChecker.a_4.
   */
  public final boolean isInSubtypeOfOut() {
    return KotlinTypeChecker.a_4.isSubtypeOf(this.inProjection, this.outProjection);
  }
}
