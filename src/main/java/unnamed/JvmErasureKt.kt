/*
 * Finds the runtime class that a Kotlin classifier or type erases to, reading kotlin-reflect
 * internals for type parameters. The KType property hands off to the classifier extension, and
 * both throw UnsupportedErasureException when no class applies.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/**
 * For a type parameter, the fallback is its first bound of any kind, then Any when unbounded; for
 * example, <T : Comparable<T>> has only an interface bound, so it erases to Comparable.
 */
fun KClassifier.jvmErasure(): KClass<*> =
        when (this) {
            is KClass<*> -> this
            is KTypeParameter -> {
                // Prefer the first upper bound that is a real class (not an interface or annotation)
                upperBounds
                .firstOrNull {
                    // The cast expects every bound to be a KTypeImpl; any other KType
                    // implementation throws ClassCastException here.
                    val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                    classDescriptor != null &&
                    classDescriptor.kind != ClassKind.INTERFACE &&
                    classDescriptor.kind != ClassKind.ANNOTATION_CLASS
                }
                ?.jvmErasure
                ?: upperBounds.firstOrNull()?.jvmErasure ?: Any::class
            }
            else -> throw UnsupportedErasureException("Cannot calculate JVM erasure for type: $this")
        }

/**
 * A type with a null classifier throws instead of defaulting to Any.
 */
val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure() ?: throw UnsupportedErasureException("Cannot calculate JVM erasure for type: $this")
