/*
 * Looks up builtin special members: the special names for a name, builtin names by JVM signature,
 * and whether a function overrides a builtin or is removeAt.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

object BuiltinSpecialMembers : BuiltinSpecialMembersBase() {
    fun getSpecialNamesFor(name: Name): List<Name> {
        return specialNames[name].orEmpty()
    }

    /**
     * Returns null when no JVM signature is computed or when the signature is not in the map.
     */
    fun toBuiltinName(functionDescriptor: SimpleFunctionDescriptor): Name? = jvmSignatureMap()[functionDescriptor.computeJvmSignature() ?: return null]

    fun Name.isSpecialName(): Boolean = specialNameSet.contains(this)

    fun isOverridingBuiltin(functionDescriptor: SimpleFunctionDescriptor): Boolean {
        return functionDescriptor.isBuiltinMethod() &&
               functionDescriptor.find { jvmSignatureMap().contains(it.computeJvmSignature()) } != null
    }

    fun SimpleFunctionDescriptor.isRemoveAtMethod(): Boolean {
        return name.b() == "removeAt" && computeJvmSignature() == removeAtName.b()
    }
}
