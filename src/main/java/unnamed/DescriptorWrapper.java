/*
 * Holds one DeclarationDescriptor in a final public field; the constructor throws on null, naming
 * the argument target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class DescriptorWrapper {

    public final DeclarationDescriptor descriptor;

    public DescriptorWrapper(DeclarationDescriptor declarationDescriptor) {
        Intrinsics.checkNotNullParameter(declarationDescriptor, "target");
        this.descriptor = declarationDescriptor;
    }
}
