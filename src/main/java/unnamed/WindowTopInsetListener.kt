/*
 * Shared stateless listener: on each insets pass, sets top padding to statusBarHeight and returns
 * the insets unchanged.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

object WindowTopInsetListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        v.setPaddingTop(v.context.statusBarHeight)
        return insets
    }
}
