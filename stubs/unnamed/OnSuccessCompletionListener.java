// Stand-in for Play Core's success listener entry (Play Core is not served by Maven Central): passes a successful task's result to the listener on its executor.
package unnamed;

import com.google.android.play.core.tasks.OnSuccessListener;


import java.util.concurrent.Executor;

public final class OnSuccessCompletionListener<ResultT> implements CompletionListener<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnSuccessListener<? super ResultT> listener;

    public OnSuccessCompletionListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onResult(final Task<ResultT> task) {
        if (!task.isSuccessful()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    listener.onSuccess(task.getResult());
                }
            }
        });
    }
}
