/*
 * Job node whose callback disposes one held handle; invoke casts its argument to Throwable and
 * passes it to handleError, which ignores the cause.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class DisposeOnCompletion extends JobNode<Job> {
    public final DisposableHandle handle;

    public DisposeOnCompletion(Job job, DisposableHandle handle) {
        super(job);
        this.handle = handle;
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void handleError(Throwable cause) {
        // Disposal happens whatever the cause is, including null.
        handle.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCompletion[" + handle + ']';
    }
}
