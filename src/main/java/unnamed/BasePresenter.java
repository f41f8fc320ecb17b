package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.android.live.core.rxutils.autodispose.AutoDisposeConverter;
import com.ss.base.mvp.lifecycle.ILifeCycleListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.CompletableSubject;

/**
 * A presenter over one view, which it holds until destroyed; its subscriptions (autoDispose) run
 * off the main thread, answer on it and end when it is destroyed. A presenter that shows or hides
 * something on request overrides requestShow and requestHide (by default nothing is requested).
 * A presenter made for a view type (a pay presenter) gets its view, context and arguments from the
 * page that hosts it, and its bound models are destroyed with it.
 */
public abstract class BasePresenter<V> {
    public V view;
    private final CompletableSubject destroyed = CompletableSubject.create();
    public Class<V> viewClass;
    public Context context;
    public Bundle arguments;
    private final List<ILifeCycleListener> models = new ArrayList<>();

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public BasePresenter(Class<V> viewClass) {
        this.viewClass = viewClass;
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void bindModel(ILifeCycleListener model) {
        models.add(model);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        view = null;
        destroyed.onComplete();
        for (ILifeCycleListener model : models) {
            model.onDestroy();
        }
    }

    public <T> AutoDisposeConverter<T> autoDispose() {
        return AutoDisposeUtils.bindScope(() -> destroyed, new SchedulersTransformer<T>());
    }

    public void requestShow(boolean show) {
    }

    public void requestHide(boolean hide) {
    }
}
