package com.bytedance.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The data of a delete-comment response; status is "success" when the comment was deleted.
 */
data class CommentDeleteBean(
    @SerializedName("status")
    val status: String? = null
)
