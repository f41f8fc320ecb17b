/*
 * Lazy Java member scope with no extension receiver and no added property descriptors, whose
 * method signatures are built directly from the given return type and parameters.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;

public abstract class StaticMemberScope extends LazyJavaMemberScope {
    public StaticMemberScope(LazyJavaContext lazyJavaContext) {
        super(lazyJavaContext, null, 2, null);
        // The context is checked only after super has already received it.
        ParameterChecks.checkNotNull(lazyJavaContext, "c");
    }

    @Override
    public ReceiverParameterDescriptor getExtensionReceiverParameter() {
        // Always null: this scope has no extension receiver.
        return null;
    }

    @Override
    public void addPropertyDescriptors(DescriptorName name, Collection<PropertyDescriptor> result) {
        ParameterChecks.checkNotNull(name, "name");
        // Only the arguments are checked; result is left untouched, so no properties are added for
        // name.
        ParameterChecks.checkNotNull(result, "result");
    }

    @Override
    public LazyJavaMemberScope.ResolvedSignature resolveMethodSignature(JavaMethod method,
            List<? extends TypeParameterDescriptor> methodTypeParameters, ResolvedType returnType,
            List<? extends ValueParameterDescriptor> valueParameters) {
        ParameterChecks.checkNotNull(method, "method");
        ParameterChecks.checkNotNull(methodTypeParameters, "methodTypeParameters");
        ParameterChecks.checkNotNull(returnType, "returnType");
        ParameterChecks.checkNotNull(valueParameters, "valueParameters");
        // Builds the signature from the inputs unchanged, with null and false in the remaining
        // slots and an empty list from EmptyCollections.
        return new LazyJavaMemberScope.ResolvedSignature(returnType, null, valueParameters, methodTypeParameters, false,
                EmptyCollections.emptyList());
    }
}
