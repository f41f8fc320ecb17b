/*
 * Wraps a list of ValueWrapper elements together with a function that computes its Kotlin type for
 * a given module. computeType rejects a null module, applies the stored function and returns the
 * resulting type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ListValue extends ValueWrapper<List<? extends ValueWrapper<?>>> {
    public final Function1<ModuleDescriptor, KotlinType> computeType;

    public ListValue(List<? extends ValueWrapper<?>> value, Function1<? super ModuleDescriptor, ? extends KotlinType> computeType) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(computeType, "computeType");
        // The unchecked cast narrows the wildcard-typed function so it can be stored and invoked
        // directly with a ModuleDescriptor. This holds because the function only takes
        // ModuleDescriptor values and only returns KotlinType values.
        this.computeType = (Function1<ModuleDescriptor, KotlinType>) computeType;
    }

    @Override
    public KotlinType computeType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinType type = computeType.invoke(module);
        if (!KotlinBuiltIns.isArray(type) && !KotlinBuiltIns.isPrimitiveArray(type)) {
            KotlinBuiltIns.isUnsignedArrayType(type);
        }
        return type;
    }
}
