/*
 * When run, shows the holder's speed tip, if any, against its more view, tied to the given
 * lifecycle owner.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

class BuzzTipRunnable(private val lifecycleOwner: LifecycleOwner, private val viewHolder: FeedVideoBinder.ViewHolder) : Runnable {
 override fun run() {
	val tip = viewHolder.speedTip
	if (tip != null) tip.showAtRatio(viewHolder.binding.moreView, lifecycleOwner, 0.5f, 2000L, true)
 }
}
