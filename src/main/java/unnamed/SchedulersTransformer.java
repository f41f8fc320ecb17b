/*
 * Implements CommonTransformer for each of the five RxJava stream types.
 */
package unnamed;

import io.reactivex.Maybe;

import io.reactivex.Flowable;

import io.reactivex.Completable;

import io.reactivex.Single;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bytedance.android.live.core.rxutils.CommonTransformer;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import org.reactivestreams.Publisher;

/**
 * Each overload applies Schedulers.io() first and AndroidSchedulers.mainThread() second, so all five stream types are treated
 * alike. A change to one should be mirrored in all.
 */
public class SchedulersTransformer<T> implements CommonTransformer<T> {
    @Override
    public MaybeSource<T> apply(Maybe<T> maybe) {
        // subscribeOn moves the subscription and the upstream work onto the io scheduler.
        // observeOn then delivers signals on the Android main thread, so operators chained after
        // this transformer also run on the main thread.
        return maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public ObservableSource<T> apply(Observable<T> tObservable) {
        return tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public SingleSource<T> apply(Single<T> tSingle) {
        return tSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public CompletableSource apply(Completable completable) {
        // A Completable carries no items, so only its completion or error is moved to the main
        // thread.
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Publisher<T> apply(Flowable<T> flowable) {
        // For a Flowable, observeOn buffers items between the io and main threads and requests
        // more from upstream only as the main thread consumes them.
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
