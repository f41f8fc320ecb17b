/*
 * Provides the live SDK's observable service. The nested factory registers one ObservableFactories
 * instance with LiveImplProvider, and share wraps the Observable it is given.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.android.livesdk.pluggableinterface.IObservableService;
import com.bytedance.android.livesdk.service.LiveImplProvider;

import io.reactivex.Observable;

/**
 * The observable service: share makes one upstream serve every subscriber (RxJava's share).
 */
public class ObservableFactories implements IObservableService {

    @Override
    public <T> Observable<T> share(Observable<T> rxObservable) {
        // share subscribes upstream when the first subscriber arrives and disposes it when the
        // last one leaves.
        return rxObservable.share();
    }

    public static final class ObservableFactory implements LiveImplProvider.Provider<IObservableService> {
        @NonNull
        @Override
        public LiveImplProvider.Provider.Builder<IObservableService> setup(LiveImplProvider.Provider.Builder<IObservableService> builder) {
            // The instance is set before build, so the built provider carries it, and the same
            // builder is returned to the caller.
            builder.setInstance(new ObservableFactories());
            builder.build();
            return builder;
        }
    }
}
