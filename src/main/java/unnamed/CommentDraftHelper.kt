package unnamed

import com.bytedance.buzzvideo.comment.impl.ui.write.WriteCommentContract

/**
 * Keeps the unsent text of the comment input dialog, one draft per group, item and replied comment,
 * for as long as the process lives.
 */
internal class CommentDraftHelper : WriteCommentContract {

    private val CommentInputDialog.draftKey: String
        get() = "${arguments?.getLong("group_id")}_${arguments?.getLong("item_id")}_${arguments?.getString("comment")?.hashCode()}"

    override fun CommentInputDialog.initInputLytWithDraft() {
        val draft = drafts[draftKey] ?: return
        binding.commentWriteEt.setText(draft)
        binding.commentWriteEt.setSelection(draft.length)
    }

    override fun CommentInputDialog.saveDraft() {
        val text = binding.commentWriteEt.text?.toString()
        if (text.isNullOrEmpty()) {
            drafts.remove(draftKey)
        } else {
            drafts[draftKey] = text
        }
    }

    override fun CommentInputDialog.clearInputAndDraft() {
        drafts.remove(draftKey)
        binding.commentWriteEt.setText("")
    }

    companion object {
        private val drafts = HashMap<String, String>()
    }
}
