// Stand-in for Play Core's failure listener entry (Play Core is not served by Maven Central): passes a failed task's exception to the listener on its executor.
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;


import java.util.concurrent.Executor;

public final class OnFailureCompletionListener<ResultT> implements CompletionListener<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnFailureListener listener;

    public OnFailureCompletionListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onResult(final Task<ResultT> task) {
        if (task.isSuccessful()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    listener.onFailure(task.getException());
                }
            }
        });
    }
}
