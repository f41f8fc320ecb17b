/*
 * A lock-free linked list node that is also a Throwable callback; subclasses implement
 * handleError.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler extends LockFreeLinkedListNode implements Function1<Throwable, Unit> {
    public abstract void handleError(Throwable cause);
}
