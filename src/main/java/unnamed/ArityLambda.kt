/*
 * Base for suspend lambdas with a fixed arity: toString renders the lambda through LambdaRenderer
 * only while no completion continuation is attached, otherwise BaseContinuation's text.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase

abstract class ArityLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : BaseContinuation(completion), FunctionBase<Any?>, SuspendFunction {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) LambdaRenderer.renderLambdaToString(this) else super.toString()
}
