/*
 * Collects Rx subscriptions and LiveData observer pairs over the model's life so one onCleared
 * call releases them together; subclasses overriding onCleared must call super, as CallSuper
 * marks.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.subjects.BehaviorSubject;

import android.util.Pair;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view model that releases its subscriptions and observers and emits a destroy event when cleared
 */
public class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A BehaviorSubject replays its latest value, so code subscribing after clearing still
     * receives DESTROY.
     */
    public final BehaviorSubject<LifecycleEvent> lifecycleSubject =
            BehaviorSubject.create();

    public final List<Pair<LiveData, Observer>> observers = new ArrayList<>();

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @CallSuper
    @Override
    public void onCleared() {
        // clear disposes every added Disposable but leaves the container usable.
        disposables.clear();
        for (Pair<LiveData, Observer> pair : observers) {
            pair.first.removeObserver(pair.second);
        }
        observers.clear();
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
    }
}
