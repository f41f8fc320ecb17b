/*
 * A function object that does nothing, used as onFragmentShow's default action.
 */
package unnamed

object EmptyAction : () -> Unit {
    override fun invoke() {

    }

}
