package unnamed

import android.view.View

/**
 * Loading failed: the error view shows whichever of icon, title, message and button is set
 * (0 or null hides it); the button runs onClickListener.
 */
class LoadError(
    val iconRes: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val buttonTextRes: Int = 0,
    val onClickListener: View.OnClickListener? = null
) : DataResult()
