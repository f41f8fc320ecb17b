package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Favor or unfavor of one or more articles; [showToast] tells whether the outcome is toasted.
 */
class FavorParams(
    activity: FragmentActivity?,
    status: Boolean,
    sender: ActionSource,
    val groupIds: List<Long>,
    val showToast: Boolean = true
) : BaseAction<ActionSource>(activity, status, sender, if (status) "favor" else "unfavor", "article", null) {
    override val id: String
        get() = groupIds.firstOrNull()?.toString() ?: ""

    override fun buildParams(): List<Map<String, Any>> = groupIds.map { buildBaseParams().apply { putItemId(this, it) } }
}
