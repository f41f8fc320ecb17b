package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits all elements of the given [channel].
 * This function fully consumes the channel in the process, making it non-consumable after the call.
 * If the flow collector fails, then the channel will be cancelled with the corresponding exception.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) =
    emitAllImpl(channel, true)

@OptIn(InternalCoroutinesApi::class)
public suspend fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    var exception: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveOrClosed()
            if (result.isClosed) {
                // A close with a cause rethrows that cause, so the flow fails. A normal close just
                // ends emission.
                result.closeCause?.let { throw it }
                break
            }
            emit(result.value)
        }
    } catch (e: Throwable) {
        // The cause is recorded so the finally block cancels the channel with it. Normal
        // completion passes null.
        exception = e
        throw e
    } finally {
        // When consume is false, the channel is left uncancelled for the caller.
        if (consume) {
            // Cancel the channel with the failure cause, if any
            channel.cancelConsumed(exception)
        }
    }
}
