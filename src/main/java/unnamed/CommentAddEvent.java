/*
 * Immutable event value that ties a group id and an item id to a non-null comment bean, with
 * value-based equality, hashing and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.bean.CommentBean;

public final class CommentAddEvent {

    public final long groupId;
    public final long itemId;
    public final CommentBean commentBean;

    public CommentAddEvent(long groupId, long itemId, CommentBean commentBean) {
        // Throws NullPointerException when commentBean is null, so every instance built here holds
        // a bean and the null branch in hashCode is never taken.
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        this.groupId = groupId;
        this.itemId = itemId;
        this.commentBean = commentBean;
    }

    public final CommentBean getCommentBean() {
        return this.commentBean;
    }

    public final long getGroupId() {
        return this.groupId;
    }

    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two events are equal only when both ids match and the beans are equal by their own
            // equals method.
            return (other instanceof CommentAddEvent) && this.groupId == ((CommentAddEvent) other).groupId && this.itemId == ((CommentAddEvent) other).itemId && Intrinsics.areEqual(this.commentBean, ((CommentAddEvent) other).commentBean);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, so an equal pair of events always gives an
        // equal hash.
        return (((Long.hashCode(this.groupId) * 31) + Long.hashCode(this.itemId)) * 31) + (this.commentBean != null ? this.commentBean.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommentAddEvent(groupId=" + this.groupId + ", itemId=" + this.itemId + ", commentBean=" + this.commentBean + ')';
    }
}
