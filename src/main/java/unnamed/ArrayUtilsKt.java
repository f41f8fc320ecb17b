/*
 * Two standalone static helpers that share no state: one returns an array typed as Object[], the
 * other a one-element list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayUtilsKt {
    public static final <T> Object[] copyToArrayOfAny(T[] array, boolean canReuse) {
        Intrinsics.checkNotNullParameter(array, "$this$copyToArrayOfAny");
        // The input is reused only when its runtime class is exactly Object[]. A String[] is
        // copied instead, so storing non-String values in the result cannot throw
        // ArrayStoreException.
        if (canReuse && Intrinsics.areEqual(array.getClass(), Object[].class)) {
            return array;
        }
        Object[] copyOf = Arrays.copyOf(array, array.length, Object[].class);
        Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(… Array<Any?>::class.java)");
        return copyOf;
    }

    public static final <T> List<T> singletonList(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }
}
