package unnamed;

import android.os.Bundle;

import com.bytedance.android.live.core.rxutils.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * A presenter over one view, which it holds until destroyed; its subscriptions (autoDispose) run
 * off the main thread, answer on it and end when it is destroyed. A presenter that shows or hides
 * something on request overrides requestShow and requestHide (by default nothing is requested).
 */
public abstract class BasePresenter<V> {
    public V view;
    private final CompletableSubject destroyed = CompletableSubject.create();

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        view = null;
        destroyed.onComplete();
    }

    public <T> AutoDisposeConverter<T> autoDispose() {
        return AutoDisposeUtils.bindScope(() -> destroyed, new SchedulersTransformer<T>());
    }

    public void requestShow(boolean show) {
    }

    public void requestHide(boolean hide) {
    }
}
