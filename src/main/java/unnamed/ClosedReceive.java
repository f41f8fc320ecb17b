/*
 * Abstract queue node for a channel receive: its offer result is always OFFER_SUCCESS, and
 * subclasses define how it resumes on close.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveOrClosed;

/**
 * Represents a receiver waiting in a queue.
 */
public abstract class ClosedReceive<E> extends LinkedListNode implements ReceiveOrClosed<E> {
    @Override
    public Object getOfferResult() {
        return ChannelConstants.OFFER_SUCCESS;
    }

    public abstract void resumeWithClose(ClosedToken<?> closed);
}
