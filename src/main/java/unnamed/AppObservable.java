/*
 * Passes each added AppObserver this observable and the value given to notifyObservers.
 */
package unnamed;

import com.ss.android.ugc.aweme.base.util.AppObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps AppObservers and hands each of them a changed value.
 */
public class AppObservable<T> {
    public final CopyOnWriteArrayList<AppObserver<T>> observers = new CopyOnWriteArrayList<>();

    public void addObserver(AppObserver<T> observer) {
        // Nulls and duplicates are skipped, so each observer is called once a pass.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(AppObserver<T> observer) {
        observers.remove(observer);
    }

    public void notifyObservers(T value) {
        // Iterates a snapshot; adds or removes during a notify take effect next pass.
        for (AppObserver<T> observer : observers) {
            observer.update(this, value);
        }
    }
}
