/*
 * Exposes a comment's id plus its liked flag and like count as data-binding observables that
 * notify on change.
 */
package com.bytedance.buzzvideo.action.api.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

interface ILikeCommentItem{
    fun getCommentId():Long
    fun getCommentIsLiked():ObservableBoolean
    fun getCommentLikeCount():ObservableInt
}
