/*
 * Supplies the comment padding dimension resource value each time it is invoked.
 */
package unnamed

import com.bytedance.buzzvideo.feed.impl.R

object PaddingGetter : () -> Int {
 override fun invoke(): Int {
	return getDimensionRes(R.dimen.feed_buzz_comment_padding)
 }
}
