/*
 * Null-returning accessors for protobuf-lite extensions. One returns a singular extension only if
 * the message has it set. The other returns an element of a repeated extension only if the index
 * is below the element count.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoExtensions {
    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionOrNull(GeneratedMessageLite.ExtendableMessage<M> message, GeneratedMessageLite.GeneratedExtension<M, T> extension) {
        if (message.hasExtension(extension)) {
            return message.getExtension(extension);
        }
        return null;
    }

    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionElementOrNull(GeneratedMessageLite.ExtendableMessage<M> message, GeneratedMessageLite.GeneratedExtension<M, List<T>> extension, int index) {
        // With 3 elements, indexes 0 to 2 are fetched, while 3 or more give null.
        if (index < message.getExtensionCount(extension)) {
            return message.getExtension(extension, index);
        }
        return null;
    }
}
