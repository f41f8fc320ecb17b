/*
 * Substitutes type arguments for type parameters by position. A type resolves only when its
 * declaring type parameter sits at the same index in parameters and has the same type constructor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/** [TypeSubstitution] implementation that map list of
 *  [TypeParameterDescriptor] and list of [TypeProjection] into
 *  indexed-typeSubstitution
 */
class IndexedTypeSubstitution(
    val parameters: Array<TypeParameterDescriptor>,
    val arguments: Array<TypeProjection>,
    val nullable: Boolean = false,
) : TypeSubstitution() {

    init {
        val parameterSize = parameters.size
        val argumentSize = arguments.size
    }

    constructor(parameters: List<TypeParameterDescriptor>, argumentsList: List<TypeProjection>) :
            this(parameters.toTypedArray(), argumentsList.toTypedArray())

    /**
     * Whether captured types are approximated comes from the nullable constructor flag, which is
     * false by default.
     */
    override fun approximateCapturedTypes(): Boolean = nullable

    override fun get(key: KotlinType): TypeProjection? {
        // Types not declared by a type parameter get null, which means no substitution.
        val descriptor = key.constructor.declarationDescriptor as? TypeParameterDescriptor ?: return null
        val index = descriptor.index

        // For example, a parameter with index 1 and a matching constructor yields arguments[1]. A
        // parameter with the same index from another declaration fails the constructor check and
        // yields null.
        if (index < parameters.size && parameters[index].typeConstructor == descriptor.typeConstructor) {
            return arguments[index]
        }

        return null
    }

    /**
     * Only the arguments decide emptiness.
     */
    override fun isEmpty(): Boolean = arguments.isEmpty()
}
