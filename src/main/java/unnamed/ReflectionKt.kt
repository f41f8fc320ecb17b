package unnamed

import kotlin.reflect.KFunction

/**
 * Rebuilds a KFunction for a lambda from the Metadata annotation on its class. It returns null
 * when that annotation is absent, when its d1 data is empty, or when no function descriptor can be
 * deserialized.
 */
public fun <R> Function<R>.reflect(): KFunction<R>? {
    val metadata = this::class.java.getAnnotation(Metadata::class.java) ?: return null
    val data = metadata.d1.takeUnless { it.isEmpty() } ?: return null
    val (nameResolver, proto) = JvmProtoReader.readFunctionData(data, metadata.d2)
    val metadataVersion = BinaryMetadataVersion(metadata.mv, (metadata.xi and 8) != 0)

    val functionDescriptor = deserializeToDescriptor(
        this::class.java,
        proto,
        nameResolver,
        ProtoTypeTable(proto.typeTable),
        metadataVersion,
        DescriptorLoader::loadFunction
    ) ?: return null

    return ReflectedFunction(LocalDeclarationContainer, functionDescriptor) as KFunction<R>
}
