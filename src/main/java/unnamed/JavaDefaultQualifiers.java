/*
 * Immutable value holding a nullability qualifier, the applicability types it covers and a flag
 * for type-parameter-based types, with value equality, hashing, copying and a text form. When the
 * mask-taking constructor is told the flag is omitted, it derives the flag from the qualifier;
 * copy$default instead takes each omitted field from the original. isNotNullAffecting combines the
 * qualifier with that flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaDefaultQualifiers {
   public final QualifierWithMigration nullabilityQualifier;
   public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;
   public final boolean affectsTypeParameterBasedTypes;

   public final boolean getAffectsTypeParameterBasedTypes() {
      return this.affectsTypeParameterBasedTypes;
   }

   public final boolean isNotNullAffecting() {
      // True only when the qualifier is NOT_NULL and the flag is set; a NOT_NULL qualifier with
      // the flag cleared gives false.
      return this.nullabilityQualifier.getQualifier() == NullabilityQualifier.NOT_NULL && this.affectsTypeParameterBasedTypes;
   }

   public final QualifierWithMigration getNullabilityQualifier() {
      return this.nullabilityQualifier;
   }

   public final Collection<AnnotationQualifierApplicabilityType> getQualifierApplicabilityTypes() {
      return this.qualifierApplicabilityTypes;
   }

   public JavaDefaultQualifiers(QualifierWithMigration nullabilityQualifier, Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes) {
      Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
      Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
      this.nullabilityQualifier = nullabilityQualifier;
      // The cast only narrows the wildcard type; the same collection reference is stored.
      this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>)qualifierApplicabilityTypes;
      this.affectsTypeParameterBasedTypes = affectsTypeParameterBasedTypes;
   }

   public JavaDefaultQualifiers(QualifierWithMigration nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes, int mask, DefaultConstructorMarker marker) {
      // Bit 4 marks the flag as omitted; it then defaults to whether the qualifier is NOT_NULL, so
      // a NOT_NULL qualifier yields true and any other yields false.
      this(nullabilityQualifier, qualifierApplicabilityTypes,
            (mask & 4) != 0 ? nullabilityQualifier.getQualifier() == NullabilityQualifier.NOT_NULL : affectsTypeParameterBasedTypes);
   }

   /**
    * Bits 1, 2 and 4 mark the qualifier, the types and the flag as omitted, and each omitted one
    * is taken from original; for example, mask 6 keeps only the given qualifier.
    */
   public static JavaDefaultQualifiers copy$default(JavaDefaultQualifiers original, QualifierWithMigration nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes, int mask, Object unused) {
      if ((mask & 1) != 0) {
         nullabilityQualifier = original.nullabilityQualifier;
      }

      if ((mask & 2) != 0) {
         qualifierApplicabilityTypes = original.qualifierApplicabilityTypes;
      }

      if ((mask & 4) != 0) {
         affectsTypeParameterBasedTypes = original.affectsTypeParameterBasedTypes;
      }

      return original.copy(nullabilityQualifier, qualifierApplicabilityTypes, affectsTypeParameterBasedTypes);
   }

   public final JavaDefaultQualifiers copy(QualifierWithMigration nullabilityQualifier, Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes) {
      Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
      Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
      return new JavaDefaultQualifiers(nullabilityQualifier, qualifierApplicabilityTypes, affectsTypeParameterBasedTypes);
   }

   @Override
   public String toString() {
      return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", affectsTypeParameterBasedTypes=" + this.affectsTypeParameterBasedTypes + ")";
   }

   @Override
   public int hashCode() {
      int qualifierHash = this.nullabilityQualifier.hashCode();
      int typesHash = this.qualifierApplicabilityTypes.hashCode();
      int flag = this.affectsTypeParameterBasedTypes ? 1 : 0;
      if (flag != 0) {
         flag = 1;
      }

      // Combines the same three fields that equals compares, using a factor of 31; for example,
      // hashes 7 and 3 with the flag set give (7*31+3)*31+1 = 6821.
      return (qualifierHash * 31 + typesHash) * 31 + flag;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JavaDefaultQualifiers)) {
         return false;
      } else {
         JavaDefaultQualifiers that = (JavaDefaultQualifiers)other;
         // Fields are compared in declaration order with null-aware equality, and the first
         // mismatch returns false.
         if (!Intrinsics.areEqual(this.nullabilityQualifier, that.nullabilityQualifier)) {
            return false;
         } else if (!Intrinsics.areEqual(this.qualifierApplicabilityTypes, that.qualifierApplicabilityTypes)) {
            return false;
         } else {
            return this.affectsTypeParameterBasedTypes == that.affectsTypeParameterBasedTypes;
         }
      }
   }
}
