/*
 * Each call bumps the shared holder counter and returns a message containing it.
 */
package unnamed

object CreateViewHolderLogger : () -> String {
 override fun invoke(): String {
	FeedVideoBinder.ViewHolder.lastIndex++
	return "onCreateViewHolder(): ${FeedVideoBinder.ViewHolder.lastIndex}"
 }
}
