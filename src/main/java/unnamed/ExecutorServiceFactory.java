/*
 * Implements the zal executor hook by ignoring both int arguments and always returning a fixed
 * pool of two threads built by the given ThreadFactory.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.base.zal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExecutorServiceFactory implements zal {
    @Override
    @NonNull
    public final ExecutorService zaa(int i, ThreadFactory threadFactory, int i2) {
        return Executors.newFixedThreadPool(2, threadFactory);
    }
}
