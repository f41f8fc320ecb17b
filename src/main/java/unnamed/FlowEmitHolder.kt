package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cast relies on suspend functions taking a trailing Continuation parameter.
 */
object FlowEmitHolder {

    // FlowCollector.emit as a plain three-argument function (collector, value, continuation)
    @Suppress("UNCHECKED_CAST")
    val emitFunction = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
