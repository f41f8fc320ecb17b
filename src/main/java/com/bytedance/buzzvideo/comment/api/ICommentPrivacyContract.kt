/*
 * Exposes the show-in-homepage flag as LiveData that any holder can observe and set.
 */
package com.bytedance.buzzvideo.comment.api

import androidx.lifecycle.MutableLiveData

interface ICommentPrivacyContract {
    val showCommentInHomepage: MutableLiveData<Boolean>
}
