/*
 * Base for suspend lambdas: it takes the arity that FunctionBase reports and picks the toString
 * output by whether a completion is set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambdaBase(
    override val arity: Int,
    completion: Continuation<Any?>?) :
    dxa(completion),
    FunctionBase<Any?>,
    SuspendFunction {
  constructor(arity: Int) : this(arity, null)

  /**
   * With no completion, Reflection renders the lambda's signature; otherwise the parent's toString
   * is used.
   */
  override fun toString(): String =
      if (completion == null) {
        Reflection.renderLambdaToString(this)
      } else super.toString()
}
