package unnamed;

import android.view.animation.DecelerateInterpolator;

/**
 * Easing of the toast's fade and slide: fast at first, slowing to the end.
 */
public class ToastInterpolator extends DecelerateInterpolator {
}
