/*
 * Holds three executors for serial, parallel and main-thread work. The shared DEFAULT instance is
 * built from a single-thread executor, a three-thread fixed pool and a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorManager {

	public final Executor serialExecutor;
	public final Executor parallelExecutor;
	public final Executor mainExecutor;

	public ExecutorManager(Executor serialExecutor, Executor parallelExecutor, Executor mainExecutor) {
		this.serialExecutor = serialExecutor;
		this.parallelExecutor = parallelExecutor;
		this.mainExecutor = mainExecutor;
	}

	public ExecutorManager() {
		this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
	}

	public static ExecutorManager getInstance() {
		return DEFAULT;
	}

	/**
	 * Initialized at class load even though it is declared after getInstance, so getInstance never
	 * returns null.
	 */
	public static final ExecutorManager DEFAULT = new ExecutorManager();

	public Executor getMainExecutor() {
		return mainExecutor;
	}

	public Executor getParallelExecutor() {
		return parallelExecutor;
	}

	public static class MainThreadExecutor implements Executor {

		public MainThreadExecutor() {

		}

		/**
		 * Bound to the main Looper, so posted tasks run on the main thread whatever thread calls
		 * execute.
		 */
		public Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(@NonNull Runnable command) {
			// Posts even when already on the main thread, so the command runs later and never
			// inline.
			handler.post(command);
		}

	}

}
