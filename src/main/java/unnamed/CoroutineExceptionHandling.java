/*
 * Sends an uncaught coroutine exception to each CoroutineExceptionHandler found through
 * ServiceLoader, then to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineExceptionHandling {

    /**
     * spi中获取的异常回调处理的集合
     */
    public static final List<CoroutineExceptionHandler> handlers =
            (SequencesKt.toList(SequencesKt.asSequence(
                    ServiceLoader.load(CoroutineExceptionHandler.class,
                            CoroutineExceptionHandler.class.getClassLoader()).iterator()
            )));

    /**
     * 全局异常catch
     */
    public static final void handleCoroutineException(final CoroutineContext context, final Throwable e) {
        // A handler that throws does not stop the loop: its failure is combined with the original
        // through handlerException and sent to the thread's handler, and the next handler still
        // runs.
        for (final CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, e);
            } catch (final Throwable handlerError) {
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, CoroutineExceptionHandlerKt.handlerException(e, handlerError));
            }
        }
        // Reached after the loop, so the thread handler gets the original exception even when the
        // list is empty.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }
}
