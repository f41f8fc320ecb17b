package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Like or unlike of one or more articles; [isDisliked] tells whether they are disliked now, so a
 * like also takes the dislike back.
 */
class LikeArticleAction(
    activity: FragmentActivity?,
    status: Boolean,
    sender: ActionSource,
    val groupIds: List<Long>,
    val isDisliked: Boolean = false
) : BaseAction<ActionSource>(activity, status, sender, if (status) "digg" else "undigg", "article", null) {
    override val id: String
        get() = groupIds.firstOrNull()?.toString() ?: ""

    override fun buildParams(): List<Map<String, Any>> = groupIds.map { buildBaseParams().apply { putItemId(this, it) } }
}
