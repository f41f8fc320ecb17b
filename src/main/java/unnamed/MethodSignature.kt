/*
 * Builds a method signature string: the method name, then each parameter type's descriptor from
 * getDesc inside parentheses, then the return type's descriptor.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

val Method.methodSignature: String
    inline get() = buildMethodSignature(this)

fun buildMethodSignature(method: Method): String {
    return method.name + method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")", transform = { ReflectClassUtilKt.getDesc(it) }) + ReflectClassUtilKt.getDesc(method.returnType)
}
