/*
 * Builds the intersection of a list of unwrapped types. An empty list throws, and a single entry
 * is returned as is. For longer lists, one pass sorts each entry as simple or flexible, collects
 * simple types and the lower bounds of flexible ones, and notes whether any entry is an error
 * type. A dynamic entry ends the search at once. If any entry is an error type, the result is an
 * error type. Otherwise the result is either a plain intersection or, when any entry is flexible,
 * a flexible type whose lower and upper bounds are separate intersections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TypeIntersectionKt {
    public static final UnwrappedKotlinType makeIntersectionType(List<? extends UnwrappedKotlinType> list) {
        Intrinsics.checkNotNullParameter(list, "types");
        int size = list.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        } else if (size != 1) {
            boolean hasFlexibleTypes = false;
            boolean hasErrorType = false;
            List arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
            for (UnwrappedKotlinType type : list) {
                hasErrorType = hasErrorType || ErrorTypeCheck.isError(type);
                if (type instanceof SimpleKotlinType) {
                    arrayList.add((SimpleKotlinType) type);
                } else if (type instanceof FlexibleKotlinType) {
                    if (DynamicTypeCheck.isDynamic(type)) {
                        // Returns before the error check, so for [error type, dynamic type] the
                        // result is the dynamic type, not an error.
                        return type;
                    }
                    arrayList.add(((FlexibleKotlinType) type).getLowerBound());
                    hasFlexibleTypes = true;
                } else {
                    // Entries that are neither simple nor flexible throw.
                    throw new NoBranchMatchedException();
                }
            }
            // A single error entry is enough: [A, error type] gives an error type whose message
            // lists both types.
            if (hasErrorType) {
                SimpleKotlinType errorType = ErrorTypeFactory.createErrorType("Intersection of error types: " + list);
                Intrinsics.checkNotNullExpressionValue(errorType, "createErrorType(\"Intersection of error types: $types\")");
                return errorType;
            } else if (!hasFlexibleTypes) {
                return SimpleTypeIntersector.INSTANCE.intersect(arrayList);
            } else {
                // Second pass: one entry per input, with upperIfFlexible applied, to serve as the
                // upper-bound list.
                List arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                for (UnwrappedKotlinType type2 : list) {
                    arrayList2.add(FlexibleTypeUtils.upperIfFlexible(type2));
                }
                SimpleTypeIntersector intersector = SimpleTypeIntersector.INSTANCE;
                // For [A, (B..B?)], the lower bound is intersect(A, B) and the upper bound is
                // intersect over A and the upperIfFlexible result for the flexible entry.
                return FlexibleTypeFactory.flexibleType(intersector.intersect(arrayList), intersector.intersect(arrayList2));
            }
        } else {
            return ListExtensions.single(list);
        }
    }
}
