/*
 * Provides static access to Kotlin reflection objects through a factory that is created once, when
 * the object is first used. Every method passes its call to that one shared factory, which turns
 * class, package, property and function references into reflective objects or renders lambdas as
 * strings. @JvmField and @JvmStatic let Java callers use these members as static fields and
 * methods.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

object ReflectionHolder {

    // Uses the full reflection factory when it is available, otherwise the basic one.
    @JvmField
    val factory: ReflectionFactory = try {
        Class.forName("z0b").newInstance() as ReflectionFactory
    } catch (e: Exception) {
        // Only these four errors from loading or casting the class fall back to the basic
        // ReflectionFactory; any other exception propagates out of object initialisation.
        when (e) {
            is ClassCastException,
            is ClassNotFoundException,
            is InstantiationException,
            is IllegalAccessException -> {
                ReflectionFactory()
            }
            else -> {
                throw e
            }
        }
    }

    /**
     * A shared zero-length KClass array that callers can reuse.
     */
    @JvmField
    val emptyClasses = emptyArray<KClass<*>>()

    @JvmStatic
    fun function(f: FunctionReference): KFunction<*> {
        return factory.function(f)
    }

    @JvmStatic
    fun kotlinClass(jClass: Class<*>): KClass<*> {
        return factory.getOrCreateKotlinClass(jClass)
    }

    @JvmStatic
    fun kotlinPackage(jClass: Class<*>): KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(jClass, "")
    }

    @JvmStatic
    fun kotlinPackage(jClass: Class<*>, moduleName: String): KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(jClass, moduleName)
    }

    @JvmStatic
    fun mutableProperty0(property: MutablePropertyReference0): KMutableProperty0<*> {
        return factory.mutableProperty0(property)
    }

    @JvmStatic
    fun mutableProperty1(property: MutablePropertyReference1): KMutableProperty1<*, *> {
        return factory.mutableProperty1(property)
    }

    @JvmStatic
    fun property1(property: PropertyReference1): KProperty1<*, *> {
        return factory.property1(property)
    }

    /**
     * Any FunctionBase is rendered through the factory's lambda renderer, the same call that
     * renderLambdaToString uses.
     */
    @JvmStatic
    fun renderFunctionBaseToString(functionBase: FunctionBase<*>): String {
        return factory.renderLambdaToString(functionBase)
    }


    @JvmStatic
    fun renderLambdaToString(lambda: Lambda<*>): String {
        return factory.renderLambdaToString(lambda)
    }
}
