/*
 * Supplies the function that lazily builds the single LiveEffects instance.
 */
package unnamed


object LiveEffectsFactory : Function0<LiveEffects> {
    override fun invoke(): LiveEffects {
        return LiveEffects()
    }
}
