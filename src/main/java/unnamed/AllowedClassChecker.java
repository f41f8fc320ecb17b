/*
 * Tests a class descriptor against the receiver's set. It returns false when veb.x rejects the
 * descriptor, and otherwise returns the result of CollectionUtils2.O.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class AllowedClassChecker {
    public static final boolean isAllowedClass(q1b receiver, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        if (!veb.x(classDescriptor)) {
            return false;
        }
        Set allowedNames = receiver.b();
        hdb classId = kgb.h(classDescriptor);
        // When kgb.h returns no id for the descriptor, CollectionUtils2.O receives null instead of
        // the id's g() value.
        return CollectionUtils2.O(allowedNames, classId == null ? null : classId.g());
    }
}
