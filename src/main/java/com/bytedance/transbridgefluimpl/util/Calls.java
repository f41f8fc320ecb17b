/*
 * Adapts callback-style calls to RxJava: an RCallAble starts work through enqueue and reports its
 * outcome to an RCallBack. callToObservable turns that into an Observable that emits the result
 * and completes, or errors. callToSingle narrows the same stream to a Single. The abstract bases
 * supply a no-op cancel and a refused synchronous call for implementations that only run
 * asynchronously.
 */
package com.bytedance.transbridgefluimpl.util;

import android.util.Log;

import com.bytedance.transbridge.core.IBridgeResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class Calls {


    private static final String TAG = "RxCalls";




    /**
     * Nothing runs until subscription, and each subscriber triggers its own enqueue; an exception
     * thrown by enqueue itself is logged and emitted as onError.
     */
    public static <T> Observable<T> callToObservable(final RCallAble<T> callAble){
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                try {
                    callAble.enqueue(new RCallBack<T>(){

                        @Override
                        public void onError(Throwable t) {
                            // Skips emitting to a disposed downstream, but cancel still runs
                            // either way.
                            if(!emitter.isDisposed()){
                                emitter.onError(t);
                            }
                            callAble.cancel();
                        }

                        @Override
                        public void onResult(T result) {
                            // No disposed check here; the emitter drops signals once disposed.
                            emitter.onNext(result);
                            emitter.onComplete();
                        }
                    });
                }catch (Exception e){
                    Log.d(TAG, "callToObservable Error " + e.getMessage());
                    e.printStackTrace();
                    if(!emitter.isDisposed()){
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    public static <T> Single<T> callToSingle(RCallAble<T> rCallAble){
        // Single.fromObservable takes the single emitted item; the map passes it through
        // unchanged.
        return Single.fromObservable(callToObservable(rCallAble)).map(new Function<T, T>() {
            @Override
            public T apply(T t) throws Exception {
                return t;
            }
        });
    }




    public static abstract class RAsyncAbleSimply<T> extends RCallAbleSimply<T> {


        @Override
        public T call() {
            // Only enqueue is usable on these; a synchronous call fails at once.
            throw new IllegalStateException("no support sync call");
        }

    }

    public static abstract class RCallAbleSimply<T> implements RCallAble<T>{

        /**
         * No-op cancel, so the cancel in callToObservable's onError does nothing for these.
         */
        public void cancel(){}

    }


    /**
     * RCallBack fixed to IBridgeResult; its methods restate the inherited ones.
     */
    public interface CallBack extends RCallBack<IBridgeResult> {
        void onError(Throwable t);
        void onResult(IBridgeResult result);
    }

    public interface RCallBack<T>{
        void onError(Throwable t);
        void onResult(T result);
    }

    public interface RCallAble<T> {

        T call();

        void cancel();

        void enqueue(RCallBack<T> callBack);

    }

}
