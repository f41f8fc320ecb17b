/*
 * Supplies the functions of a class scope from the containing class's kind. A function kind or a
 * suspend-function kind yields one function descriptor built from that class, and every other kind
 * yields none.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class ClassFunctionsScope extends BaseScope {
    public ClassFunctionsScope(StorageManager storageManager, final ClassDescriptor containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    public List<FunctionDescriptor> getFunctions() {
        switch (((ClassDescriptor)getContainingClass()).getKind()) {
            case Function:
                // The flag passed is false here and true for the suspend kind, which is the only
                // difference between the two cases.
                return ContainerUtil.singletonList(FunctionClassDescriptors.INSTANCE.createFunctionDescriptor((ClassDescriptor)getContainingClass(), false));
            case SuspendFunction:
                return ContainerUtil.singletonList(FunctionClassDescriptors.INSTANCE.createFunctionDescriptor((ClassDescriptor)getContainingClass(), true));
            default:
                // Any other class kind has no functions in this scope, so an empty list is
                // returned.
                return CollectionsKt.emptyList();
        }
    }
}
