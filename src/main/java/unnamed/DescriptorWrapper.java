package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class DescriptorWrapper {

    public final DeclarationDescriptor descriptor;

    /**
     * The descriptor is fixed at construction; this wrapper has no setter.
     */
    public DescriptorWrapper(DeclarationDescriptor declarationDescriptor) {
        Intrinsics.g(declarationDescriptor, "target");
        this.descriptor = declarationDescriptor;
    }
}
