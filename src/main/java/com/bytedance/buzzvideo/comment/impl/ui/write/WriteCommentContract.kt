/*
 * Extension hooks for restoring, saving and clearing a comment input dialog's draft.
 */
package com.bytedance.buzzvideo.comment.impl.ui.write

import unnamed.CommentInputDialog

internal interface WriteCommentContract {
    fun CommentInputDialog.initInputLytWithDraft()

    fun CommentInputDialog.saveDraft()

    fun CommentInputDialog.clearInputAndDraft()
}
