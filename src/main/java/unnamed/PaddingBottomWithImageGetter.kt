/*
 * Supplies the comment bottom padding dimension for the with-image case, on each call.
 */
package unnamed

import com.bytedance.buzzvideo.feed.impl.R

object PaddingBottomWithImageGetter : () -> Int {
 override fun invoke(): Int {
	return getDimensionRes(R.dimen.feed_buzz_comment_padding_bottom_with_image)
 }
}
