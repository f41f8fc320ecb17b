/*
 * Reports whether a stored first-boot flag, defaulting to true, was still set, and marks it false
 * after reading it.
 */
package unnamed

import com.bytedance.keva.KevaBuilder

object FirstBootChecker : () -> Boolean {
    override fun invoke(): Boolean {
        // The Keva context is set before any store access, so reads work even when called early.
        KevaBuilder.getInstance()
            .setContext(AppHolder.appHost.app)
        val boot = KevaStore.getBoolean("first_boot", "first_boot", true)
        if (boot) KevaStore.putBoolean("first_boot", "first_boot", false)
        return boot
    }
}
