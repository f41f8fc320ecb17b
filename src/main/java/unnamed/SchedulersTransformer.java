package unnamed;

import com.bytedance.android.live.core.rxutils.CommonTransformer;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import org.reactivestreams.Publisher;

/**
 * Each overload applies kta.b() first and cna.c() second, so all five stream types are treated
 * alike. A change to one should be mirrored in all.
 */
public class SchedulersTransformer<T> implements CommonTransformer<T> {
    @Override
    public MaybeSource<T> apply(Maybe<T> maybe) {
        return maybe.i(kta.b()).c(cna.c());
    }

    @Override
    public ObservableSource<T> apply(Observable<T> tObservable) {
        return tObservable.Y(kta.b()).J(cna.c());
    }

    @Override
    public SingleSource<T> apply(Single<T> tSingle) {
        return tSingle.q(kta.b()).j(cna.c());
    }

    @Override
    public CompletableSource apply(Completable completable) {
        return completable.l(kta.b()).g(cna.c());
    }

    @Override
    public Publisher<T> apply(Flowable<T> flowable) {
        return flowable.A(kta.b()).m(cna.c());
    }

}
