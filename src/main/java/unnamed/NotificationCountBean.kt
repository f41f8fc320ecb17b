/*
 * Receives notification counts that Gson maps from JSON keys as strings, and exposes four of them
 * as Ints that fall back to 0. Equality, hashing and toString all work on the raw strings,
 * including the system value, which has no Int accessor.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class NotificationCountBean(
    @SerializedName("update_count")
    private val _updateCount: String? = null, // (Maybe Null)
    @SerializedName("message")
    private val _messageCount: String? = null,
    @SerializedName("digg")
    private val _likeCount: String? = null,
    @SerializedName("system")
    private val _system: String? = null,
    @SerializedName("hot_comment")
    private val _buzzCommentCount: String? = null
) {
    /**
     * A null, empty, non-numeric or out-of-range string gives 0. For example, "12" gives 12, while
     * "abc" and "3000000000" both give 0. The other count getters follow the same rule.
     */
    public val buzzCommentCount: Int
        get() {
            return _buzzCommentCount?.toIntOrNull() ?: 0
        }

    public val likeCount: Int
        get() {
            return _likeCount?.toIntOrNull() ?: 0
        }

    public val messageCount: Int
        get() {
            return _messageCount?.toIntOrNull() ?: 0
        }

    public val updateCount: Int
        get() = _updateCount?.toIntOrNull() ?: 0

    /**
     * The raw strings are compared, so "05" and "5" are unequal even though both yield a count of
     * 5.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is NotificationCountBean) {
            return this._updateCount == other._updateCount
                    && this._messageCount == other._messageCount
                    && this._likeCount == other._likeCount
                    && this._system == other._system
                    && this._buzzCommentCount == other._buzzCommentCount
        }
        return false
    }

    /**
     * Combines the same five fields in the same order as equals, using a multiplier of 31, with
     * each null field adding 0. Objects that are equal therefore produce equal hashes.
     */
    override fun hashCode(): Int {
        var res = _updateCount?.hashCode() ?: 0
        res = res.times(31).plus(_messageCount?.hashCode() ?: 0)
        res = res.times(31).plus(_likeCount?.hashCode() ?: 0)
        res = res.times(31).plus(_system?.hashCode() ?: 0)
        return res.times(31).plus(_buzzCommentCount?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NotificationCountBean(" +
                "_updateCount=$_updateCount, " +
                "_messageCount=$_messageCount, " +
                "_likeCount=$_likeCount, " +
                "_system=$_system, " +
                "_buzzCommentCount=$_buzzCommentCount" +
                ")"
    }
}
