/*
 * Lets a thread wait for a task to finish. Success and failure both release a latch with a count
 * of one, and awaitCompletion blocks until either has happened.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class TaskLatchListener implements OnSuccessListener, OnFailureListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    // The argument is not used.
    public TaskLatchListener(byte[] data) {
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        latch.countDown();
    }

    /**
     * Returns at once if the task has already finished, and throws InterruptedException if the
     * waiting thread is interrupted.
     */
    public final void awaitCompletion() throws InterruptedException {
        latch.await();
    }

}
