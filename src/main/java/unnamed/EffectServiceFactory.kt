/*
 * Supplies the function that lazily builds the live effect service.
 */
package unnamed


object EffectServiceFactory : Function0<LiveEffectServiceImpl> {
    override fun invoke(): LiveEffectServiceImpl {
        return LiveEffectServiceImpl()
    }
}
