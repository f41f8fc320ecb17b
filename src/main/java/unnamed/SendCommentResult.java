/*
 * Event carrying a send-comment event and whether sending succeeded, compared by value. The
 * constructor rejects a null subject through the Kotlin null check. Equals, hashCode and toString
 * all use both fields together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.android.livesdk.chatroom.event.ICommentEvent;
import com.bytedance.android.livesdk.chatroom.event.ISendCommentEvent;

public final class SendCommentResult implements ICommentEvent {

    public final ISendCommentEvent subject;
    public final boolean success;

    public final ISendCommentEvent getSubject() {
        return this.subject;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public SendCommentResult(ISendCommentEvent subject, boolean success) {
        super();
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.subject = subject;
        this.success = success;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other must be a SendCommentResult with
        // an equal subject (null-tolerant comparison) and the same flag.
        if (this != obj) {
            if (obj instanceof SendCommentResult) {
                SendCommentResult other = (SendCommentResult) obj;
                if (Intrinsics.areEqual(this.subject, other.subject)) {
                    if (this.success == other.success) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int subjectHash;
        if (this.subject != null) {
            subjectHash = this.subject.hashCode();
        } else {
            subjectHash = 0;
        }

        // Combines as subjectHash * 31 plus 1 or 0 for the flag, e.g. subject hash 5 with success
        // true gives 156, so results that are equal hash equal.
        int result = subjectHash * 31;
        int successHash = this.success ? 1 : 0;
        return result + successHash;
    }

    @Override
    public String toString() {
        return "SendCommentResult(subject=" + this.subject + ", success=" + this.success + ")";
    }
}
