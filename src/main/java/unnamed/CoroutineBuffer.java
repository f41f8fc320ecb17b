/*
 * Fixed-size array of up to maxDepth entries kept with a CoroutineContext. push appends at top,
 * and reset rewinds top to zero so that pop can replay entries from the start.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineBuffer {
    public final CoroutineContext context;
    public Object[] buffer;
    public int top;

    public CoroutineBuffer(CoroutineContext context, int maxDepth) {
        this.context = context;
        buffer = new Object[maxDepth];
    }

    public final void reset() {
        top = 0;
    }

    public final void push(Object ancestor) {
        // A push past maxDepth entries throws ArrayIndexOutOfBoundsException.
        buffer[top++] = ancestor;
    }

    public final CoroutineContext getContext() {
        return context;
    }

    // Reads entries in the order they were pushed, after reset()
    public final Object pop() {
        return buffer[top++];
    }
}
