/*
 * Helpers for nullability qualifiers on Kotlin types loaded from Java. One checks a type for the
 * enhanced-nullability annotation, one builds JavaTypeQualifiers, and one reduces a set of
 * candidate qualifiers plus a current one to a single result or null. selectFlexibility passes
 * NOT_NULL and NULLABLE to selectBound as the low and high bounds, except that FORCE_FLEXIBILITY
 * is returned unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeSystemCommonBackendContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeEnhancement {
    public static final boolean hasEnhancedNullability(TypeSystemCommonBackendContext context, KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // The annotation name comes from JvmAnnotationNames and is asserted non-null before the
        // context looks it up on the type.
        FqName annotationDescriptor = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(annotationDescriptor, "ENHANCED_NULLABILITY_ANNOTATION");
        return context.hasAnnotation(type, annotationDescriptor);
    }

    /**
     * The third JavaTypeQualifiers argument is true only for NOT_NULL with definitelyNotNull; every other
     * combination gets false.
     */
    public static final JavaTypeQualifiers create(NullabilityQualifier qualifier, MutabilityQualifier typeQualifierHolder, boolean isForWarning, boolean definitelyNotNull) {
        return (!definitelyNotNull || qualifier != NullabilityQualifier.NOT_NULL) ? new JavaTypeQualifiers(qualifier, typeQualifierHolder, false, isForWarning) : new JavaTypeQualifiers(qualifier, typeQualifierHolder, true, isForWarning);
    }

    /**
     * With useBounds, low wins over high when the set holds both, and a non-null current overrides
     * whatever the set picked. The result is null only when the set picks low while current is
     * high. For NOT_NULL and NULLABLE: set {NOT_NULL, NULLABLE} with current null gives NOT_NULL.
     * Set {NOT_NULL} with current NULLABLE gives null. Set {NULLABLE} with current NOT_NULL gives
     * NOT_NULL.
     */
    public static final <T> T selectBound(Set<? extends T> set, T low, T high, T current, boolean useBounds) {
        Object tryFind;
        Object found = null;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(low, "low");
        Intrinsics.checkNotNullParameter(high, "high");
        if (useBounds) {
            if (set.contains(low)) {
                found = low;
            } else if (set.contains(high)) {
                found = high;
            }
            if (Intrinsics.areEqual(found, low) && Intrinsics.areEqual(current, high)) return null;
            return current == null ? (T) found : current;
        }
        // Without bounds, current joins the set, and a value comes back only if exactly one
        // distinct element remains. Set {NOT_NULL} with current NOT_NULL gives NOT_NULL, and with
        // current NULLABLE gives null. An empty set with a null current also gives null.
        if (current != null) {
            Set extendedSet = CollectionsKt.toSet(SetsKt.plus(set, current));
            if (extendedSet != null) set = extendedSet;
        }
        tryFind = CollectionsKt.singleOrNull(set);

        return (T) tryFind;
    }

    public static final NullabilityQualifier selectFlexibility(Set<? extends NullabilityQualifier> set, NullabilityQualifier qualifier, boolean useBounds) {
        NullabilityQualifier select;

        Intrinsics.checkNotNullParameter(set, "<this>");
        select = NullabilityQualifier.FORCE_FLEXIBILITY;
        return (qualifier != select) ? selectBound(set, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, qualifier, useBounds) : select;
    }

}
