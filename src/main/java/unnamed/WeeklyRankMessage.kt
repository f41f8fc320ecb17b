/*
 * Gson-mapped weekly rank message with a user and an anchor; its constructor sets the weekly-rank
 * message type, and rankUpN starts at 3.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.android.live.base.model.user.User

class WeeklyRankMessage : BaseMessage() {
	@SerializedName("user")
	var user: User? = null

	@SerializedName("anchor")
	var anchor: User? = null

	@SerializedName("rankUpN")
	var rankUpN = 3

	override fun canText(): Boolean = true

	init {
		type = MessageType.WEEKLY_RANK_MESSAGE
	}
}
