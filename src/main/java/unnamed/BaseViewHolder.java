/*
 * Base RecyclerView view holder that tracks whether it is attached and collects RxJava
 * subscriptions in one CompositeDisposable, so they can be dropped together. Subclasses implement
 * bind. When they override a @CallSuper hook they must call super, or the attached flag and the
 * disposables fall out of step with the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public boolean attached;
    public final CompositeDisposable disposables;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.attached = false;
        this.disposables = new CompositeDisposable();
    }

    public boolean isSelectable() {
        return false;
    }

    /**
     * Unchecked cast: a wrong item type is not caught here and only fails later, where the result
     * is used as T.
     */
    public T castItem(Object item) {
        return (T) item;
    }

    public boolean isAttached() {
        return attached;
    }

    @CallSuper
    public void markAttached() {
        attached = true;
    }

    @CallSuper
    public void markDetached() {
        attached = false;
    }

    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    @CallSuper
    public void clearDisposables() {
        // clear disposes every added subscription but keeps the container usable, so addDisposable
        // still works when the holder is bound again.
        disposables.clear();
    }

    public abstract void bind(T item, int position);
}
