/*
 * Wraps the shared thread-pool executors from SSThreadPoolProvider as coroutine dispatchers, and
 * builds a main-thread dispatcher backed by an asynchronous Handler. All of this happens once, in
 * the static initializer. The fields are public and final, and each getter returns its field
 * unchanged, so every caller shares the same dispatcher instances. createHandler is used by the
 * initializer and is also public, so other code can build a Handler for any Looper, with or
 * without async messages.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder2 {

    public static final ExecutorCoroutineDispatcher ioDispatcher;
    public static final ExecutorCoroutineDispatcher backgroundDispatcher;
    public static final ExecutorCoroutineDispatcher cpuDispatcher;
    public static final ExecutorCoroutineDispatcher immediateDispatcher;

    public static final HandlerDispatcher fastMain;
    static {
        // Each executor is checked for null with its name before it is wrapped.
        ExecutorService ioExecutor = SSThreadPoolProvider.IO_BOUND_EXECUTOR;
        Intrinsics.checkNotNullExpressionValue(ioExecutor, "SSThreadPoolProvider.IO_BOUND_EXECUTOR");
        ioDispatcher = ExecutorsKt.from(ioExecutor);

        ExecutorService cpuExecutor = SSThreadPoolProvider.CPU_BOUND_EXECUTOR;
        Intrinsics.checkNotNullExpressionValue(cpuExecutor, "SSThreadPoolProvider.CPU_BOUND_EXECUTOR");
        cpuDispatcher = ExecutorsKt.from(cpuExecutor);

        ExecutorService imageExecutor = SSThreadPoolProvider.IMAGE_DISPATCH_EXECUTOR;
        Intrinsics.checkNotNullExpressionValue(imageExecutor, "SSThreadPoolProvider.IMAGE_DISPATCH_EXECUTOR");
        ExecutorsKt.from(imageExecutor);

        ExecutorService immediateExecutor = SSThreadPoolProvider.IMMEDIATE_EXECUTOR;
        Intrinsics.checkNotNullExpressionValue(immediateExecutor, "SSThreadPoolProvider.IMMEDIATE_EXECUTOR");
        immediateDispatcher = ExecutorsKt.from(immediateExecutor);

        ExecutorService backgroundExecutor = SSThreadPoolProvider.BACKGROUND_EXECUTOR;
        Intrinsics.checkNotNullExpressionValue(backgroundExecutor, "SSThreadPoolProvider.BACKGROUND_EXECUTOR");
        backgroundDispatcher = ExecutorsKt.from(backgroundExecutor);

        Looper looper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(looper, "Looper.getMainLooper()");
        // Uses an async Handler so that posts to the main thread are not held back by
        // synchronization barriers; the string only labels the dispatcher.
        fastMain = HandlerDispatcherKt.from(createHandler(looper, true), "fast-main");
    }

    /**
     * Returns a Handler on the given looper, chosen by API level. With async true, API 28 and up
     * use Handler.createAsync and API 16 to 27 call the hidden constructor through reflection. Any
     * other case, including async false, gets a plain Handler whose messages are synchronous.
     */
    public static final Handler createHandler(Looper looper, boolean async) {
        Intrinsics.checkNotNullParameter(looper, "$this$asHandler");
        if (async && Build.VERSION.SDK_INT >= 16) {
            if (Build.VERSION.SDK_INT >= 28) {
                Handler handler = Handler.createAsync(looper);
                Intrinsics.checkNotNullExpressionValue(handler, "Handler.createAsync(this)");
                return handler;
            } else {
                // Below API 28 the async Handler constructor is hidden, so it is reached by reflection
                Constructor<Handler> constructor;

                try {
                    // Looks up the three-argument constructor taking a Looper, a Callback and a
                    // boolean async flag; if the platform build lacks it, a plain Handler is
                    // returned instead of failing.
                    constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                    Intrinsics.checkNotNullExpressionValue(constructor, "Handler::class.java.getD\u2026vaPrimitiveType\n        )");
                } catch (NoSuchMethodException e) {
                    return new Handler(looper);
                }

                // Only NoSuchMethodException falls back. Failures of newInstance itself propagate,
                // wrapped in a RuntimeException.
                Object object;
                try {
                    // Passes a null callback and true for the async flag, which marks every
                    // message sent through this handler as asynchronous.
                    object = constructor.newInstance(looper, null, Boolean.TRUE);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                Intrinsics.checkNotNullExpressionValue(object, "constructor.newInstance(this, null, true)");
                return (Handler) object;
            }
        } else {
            return new Handler(looper);
        }
    }

    public static final ExecutorCoroutineDispatcher getBackgroundDispatcher() {
        return backgroundDispatcher;
    }

    public static final ExecutorCoroutineDispatcher getCpuDispatcher() {
        return cpuDispatcher;
    }

    public static final ExecutorCoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    public static final ExecutorCoroutineDispatcher getImmediateDispatcher() {
        return immediateDispatcher;
    }

    public static final HandlerDispatcher getFastMain() {
        return fastMain;
    }
}
