/*
 * Maps Java classes and compiler-created reference objects to Kotlin reflection types. Every
 * member is open and can be overridden. In this form the function and property methods return the
 * given reference objects unchanged, since those objects already implement the matching reflection
 * interfaces.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

public open class ReflectionFactory {
    public open fun createKotlinClass(javaClass: Class<*>): KClass<*> = ClassReference(javaClass)
    public open fun getOrCreateKotlinPackage(javaClass: Class<*>, moduleName: String): KDeclarationContainer = PackageReference(javaClass, moduleName)

    /**
     * Delegates to the FunctionBase overload, because a Lambda is also a FunctionBase.
     */
    public open fun renderLambdaToString(lambda: Lambda<*>): String = renderLambdaToString(lambda as FunctionBase<*>)

    /**
     * Renders a lambda from its first generic interface, dropping the package prefix. Example:
     * "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
     * "Function1<java.lang.String, kotlin.Unit>". Other interface names are returned whole. A
     * class with no generic interfaces makes the index access throw.
     */
    public open fun renderLambdaToString(lambda: FunctionBase<*>): String {
        val superType = lambda.javaClass.genericInterfaces[0].toString()
        if (superType.startsWith("kotlin.jvm.functions.")) {
            return superType.substring("kotlin.jvm.functions.".length)
        }
        return superType
    }

    public open fun function(fun0: FunctionReference): KFunction<*> = fun0
    public open fun property1(property1: PropertyReference1): KProperty1<*, *> = property1
    public open fun mutableProperty0(mutableProperty0: MutablePropertyReference0): KMutableProperty0<*> = mutableProperty0
    public open fun mutableProperty1(mutableProperty1: MutablePropertyReference1): KMutableProperty1<*, *> = mutableProperty1
}
