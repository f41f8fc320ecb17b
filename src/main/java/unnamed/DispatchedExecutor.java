/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor, so code that takes an Executor
 * runs its commands wherever the dispatcher schedules them; its string form is the dispatcher's.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchedExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatchedExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        // Every command goes to the dispatcher together with EmptyCoroutineContext.INSTANCE.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
