/*
 * Holds one value whose Kotlin type each subclass computes for a given module. Equality, hashing
 * and the string form all defer to the held value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class ValueWrapper<T>  {

    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public abstract KotlinType computeType(ModuleDescriptor module);

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            Object ownValue = this.getValue();
            // Any ValueWrapper subclass is accepted, so wrappers of different subclasses holding
            // equal values compare equal; two null values are also equal.
            ValueWrapper otherWrapper = other instanceof ValueWrapper ? (ValueWrapper)other : null;
            return otherWrapper != null && Intrinsics.areEqual(ownValue, otherWrapper.getValue());
        }
    }

    @Override
    public int hashCode() {
        Object ownValue = this.getValue();
        // A null value hashes to 0, which keeps hashCode consistent with equals.
        return ownValue != null ? ownValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
