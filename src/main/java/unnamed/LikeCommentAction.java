/*
 * Describes one like or unlike of a comment as an action. The base class gets the sender, the
 * status, "comment" as the target kind, and an action name chosen from the status: "digg" for true
 * and "undigg" for false. buildParams adds the comment's id to the base parameters and returns
 * them as a single-item list. getId exposes the same id as text. Equality and hashing cover
 * activity, status, sender, comment and group id, so two actions on the same comment differ when
 * any of these differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.common.bean.CommentBean;

import java.util.List;
import java.util.Map;

public final class LikeCommentAction extends BaseAction<ActionSource> {
    public final FragmentActivity activity;
    public boolean status;
    public final ActionSource sender;
    public final CommentBean comment;
    public final long groupId;

    public LikeCommentAction(FragmentActivity activity, boolean status, ActionSource sender, CommentBean comment, long groupId) {
        // The action name is chosen once here from the initial status; setStatus later changes
        // only this class's field.
        super(activity, status, sender, status ? "digg" : "undigg", "comment", null);
        // sender and comment must be non-null and throw otherwise; activity is not checked, and
        // equals and hashCode allow it to be null.
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.activity = activity;
        this.status = status;
        this.sender = sender;
        this.comment = comment;
        this.groupId = groupId;
    }

    @Override
    public List<Map<String, Object>> buildParams() {
        // Keeps the base parameters and adds comment_id, which overwrites any entry already stored
        // under that key.
        Map<String, Object> params = buildBaseParams();
        params.put("comment_id", this.comment.getCommentId());
        return ArrayUtilsKt.singletonList(params);
    }

    @Override
    public FragmentActivity getActivity() {
        return this.activity;
    }

    public final CommentBean getComment() {
        return this.comment;
    }

    @Override
    public String getId() {
        return String.valueOf(this.comment.getCommentId());
    }

    @Override
    public boolean getStatus() {
        return this.status;
    }

    public final long getGroupId() {
        return this.groupId;
    }

    @Override
    public ActionSource getSender() {
        return this.sender;
    }

    @Override
    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LikeCommentAction) {
                LikeCommentAction likeCommentAction = (LikeCommentAction) obj;
                if (Intrinsics.areEqual(getActivity(), likeCommentAction.getActivity())) {
                    if ((getStatus() == likeCommentAction.getStatus()) && Intrinsics.areEqual(getSender(), likeCommentAction.getSender())) {
                        if (Intrinsics.areEqual(this.comment, likeCommentAction.comment)) {
                            if (this.groupId == likeCommentAction.groupId) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FragmentActivity activity = getActivity();
        int commentHash = 0;
        int activityHash = (activity != null ? activity.hashCode() : 0) * 31;
        boolean status = getStatus();
        if (status) {
            status = true;
        }
        int statusHash = (activityHash + (status ? 1 : 0)) * 31;
        ActionSource sender = getSender();
        int senderHash = (statusHash + (sender != null ? sender.hashCode() : 0)) * 31;
        CommentBean commentBean = this.comment;
        if (commentBean != null) {
            commentHash = commentBean.hashCode();
        }
        return ((senderHash + commentHash) * 31) + Long.valueOf(this.groupId).hashCode();
    }

    @Override
    public String toString() {
        return "LikeCommentAction(activity=" + getActivity() + ", status=" + getStatus() + ", sender=" + getSender() + ", comment=" + this.comment + ", groupId=" + this.groupId + ")";
    }
}
