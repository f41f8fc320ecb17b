/*
 * Descriptor visitor that turns Kotlin function and property descriptors into reflection callables
 * bound to one declaration container. Functions become KFunctionImpl. Properties are split by
 * mutability and by how many receivers they take, which selects one of six property classes. Other
 * descriptor kinds are handled by the empty-bodies base visitor.
 */
package unnamed;

import kotlin.Unit;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

public class CallableCreator extends DeclarationDescriptorVisitorEmptyBodies<KCallableImpl<?>, Unit> {

    /**
     * Owner passed to every callable this visitor creates.
     */
    public final KDeclarationContainerImpl container;

    public CallableCreator(KDeclarationContainerImpl container) {
        super();
        this.container = container;
    }

    @Override
    public KCallableImpl<?> visitFunctionDescriptor(FunctionDescriptor descriptor, Unit data) {
        // Every function descriptor maps to KFunctionImpl, whatever its receivers.
        return new KFunctionImpl(this.container, descriptor);
    }

    @Override
    public KCallableImpl<?> visitPropertyDescriptor(PropertyDescriptor descriptor, Unit data) {
        // Number of receivers (dispatch and extension) selects the property arity
        int n = (descriptor.getDispatchReceiverParameter() != null ? 1 : 0) + (descriptor.getExtensionReceiverParameter() != null ? 1 : 0);
        // E.g. a mutable property declared in a class with an extension receiver has both
        // receivers, so n is 2 and it gets KMutableProperty2Impl.
        if (descriptor.isVar()) {
            if (n == 0) {
                return new KMutableProperty0Impl<>(this.container, descriptor);
            }
            if (n == 1) {
                return new KMutableProperty1Impl<>(this.container, descriptor);
            }
            if (n == 2) {
                return new KMutableProperty2Impl<>(this.container, descriptor);
            }
        } else {
            // Read-only properties map the same receiver counts to the non-mutable classes.
            if (n == 0) {
                return new KProperty0Impl<>(this.container, descriptor);
            }
            if (n == 1) {
                return new KProperty1Impl<>(this.container, descriptor);
            }
            if (n == 2) {
                return new KProperty2Impl<>(this.container, descriptor);
            }
        }
        // Fallback error for a receiver count not matched above.
        throw new KotlinReflectionInternalError("Unsupported property: " + descriptor);
    }
}
