/*
 * Gathers small RxJava 2 helpers. The apply and accept overloads call a functional interface and
 * rethrow its checked exceptions as unchecked ones, and shared no-op consumers cover ignored
 * values and errors. The remaining methods build a transformer tied to a fragment's lifecycle, a
 * transformer that moves a Single between the IO and main threads, and factories for
 * RetryWithDelay and SchedulersTransformer.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;

public class RxUtils {
    /**
     * Passing this as the onError callback keeps an ignored error from being reported as an
     * unimplemented error handler; both fields are public and mutable, so reassigning one changes
     * what its getter returns.
     */
    public static Consumer<Throwable> emptyErrorConsumer = throwable -> {};
    public static Consumer<Object> emptyConsumer = t -> {};

    public static final Object lock = new Object();

    @NonNull
    public static <T, U, R> R apply(@NonNull BiFunction<T, U, R> mapper, @NonNull T t, @NonNull U u) {
        try {
            return mapper.apply(t, u);
        } catch (Throwable throwable) {
            // wrapOrThrow rethrows an Error directly, returns a RuntimeException unchanged and
            // wraps a checked exception in a RuntimeException, so this throw covers every case.
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    @NonNull
    public static <T, R> R apply(@NonNull Function<T, R> mapper, @NonNull T t) {
        try {
            return mapper.apply(t);
        } catch (Throwable throwable) {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    @NonNull
    public static <T1, T2, T3, R> R apply(@NonNull Function3<T1, T2, T3, R> function, @NonNull T1 first, @NonNull T2 second, @NonNull T3 third) {
        try {
            return function.apply(first, second, third);
        } catch (Throwable throwable) {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    @NonNull
    public static <T1, T2, T3, T4, R> R apply(@NonNull Function4<T1, T2, T3, T4, R> function, @NonNull T1 first, @NonNull T2 second, @NonNull T3 third, @NonNull T4 fourth) {
        try {
            return function.apply(first, second, third, fourth);
        } catch (Throwable throwable) {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }


    public static <T> void accept(@NonNull Consumer<T> consumer, @NonNull T t) {
        try {
            consumer.accept(t);
        } catch (Throwable throwable) {
            // Uses the same rethrow rules as the apply overloads, so a consumer's checked
            // exception reaches the caller wrapped.
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    /**
     * 绑定Frament，确保在Fragment销毁的时候取消订阅
     */
    public static <T> ObservableTransformer<T, T> bindUntilDestroy(Fragment fragment) {
        return bindUntilEvent(fragment, LifecycleEvent.DESTROY);
    }

    public static <T> ObservableTransformer<T, T> bindUntilEvent(Fragment fragment, LifecycleEvent event) {
        // The binder is looked up through the fragment's child fragment manager, which requires
        // the fragment to be attached to its host when this is called.
        return FragmentLifecycleBinder.of(fragment.getChildFragmentManager()).bindUntil(event);
    }

    /**
     * Runs a Single on the IO scheduler and hands its result over on the main thread.
     */
    public static <T> SingleTransformer<T, T> applySingleSchedulers() {
        // Upstream subscription work runs on the IO scheduler, and downstream callbacks are
        // delivered on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Consumer<Throwable> getEmptyErrorConsumer() {
        return emptyErrorConsumer;
    }

    public static Consumer<Object> getEmptyConsumer() {
        return emptyConsumer;
    }


    public static RetryWithDelay createThrottle(int maxRetries) {
        // Uses a default interval of 500, passed to RetryWithDelay together with maxRetries.
        return createThrottle(maxRetries, 500);
    }

    public static RetryWithDelay createThrottle(int maxRetries, long interval) {
        return new RetryWithDelay(maxRetries, interval);
    }

    public static <T> SchedulersTransformer<T> createSubject() {
        // Creates a new SchedulersTransformer on each call, so no instance is shared between
        // callers.
        return new SchedulersTransformer<>();
    }


}
