/*
 * Job that returns false from childCancelled, so a failing child does not cancel it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class JobExceptionHandler extends JobImpl {
    public JobExceptionHandler(Job delegate) {
        super(delegate);
    }

    @Override
    public boolean childCancelled(Throwable e) {
        return false;
    }
}
