/*
 * Pairs one value waiting to be sent on a channel with the suspended sender's continuation.
 * createSubscription tries to resume that sender with Unit and returns the shared token on
 * success. cancel completes the resume with that token. subscribeActual instead resumes the sender
 * with a failure taken from a Closed element.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class SendElement extends SendOp {
    public final Object value;
    public final CancellableContinuation<Unit> continuation;

    public SendElement(Object value, CancellableContinuation<? super Unit> continuation) {
        this.value = value;
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public void cancel() {
        continuation.completeResume(Sentinels.TOKEN);
    }

    @Override
    public String toString() {
        return "SendElement@" + CoroutineUtilsKt2.hexIdentityHash(this) + "(" + getResult() + ")";
    }

    @Override
    public Object getResult() {
        return value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(Closed<?> other) {
        Continuation continuation = this.continuation;
        Throwable cause = other.getCloseCause();
        // A close with no recorded cause still fails the sender, using a
        // ClosedSendChannelException with a fixed message.
        if (cause == null) cause = new ClosedSendChannelException("Channel was closed");
        Result2.Companion companion = Result2.Companion;
        continuation.resumeWith(Result2.constructor_impl(ResultKt.createFailure(cause)));
    }

    @Override
    public CoroutineSentinel createSubscription(LinkedListNode.PrepareOp op) {
        // tryResume returns null once the continuation can no longer be resumed, such as after
        // cancellation, and then no subscription is made.
        Object token = continuation.tryResume(Unit.INSTANCE, op != null ? op.affected : null);
        if (token != null) {
            if (DebugMode.isEnabled()) {
                if (!(token == Sentinels.TOKEN)) {
                    throw new AssertionError();
                }
            }
            // The prepare operation, when given, is completed only after a successful resume.
            if (op != null) {
                op.complete();
            }
            return Sentinels.TOKEN;
        }
        return null;
    }
}
