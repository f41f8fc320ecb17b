// Stands in for the data binding runtime's OnRebindCallback (androidx.databinding), which no
// registry here serves.
package androidx.databinding;

/** Listener called when a ViewDataBinding is about to rebind, was cancelled, or has rebound. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returning false stops this rebind. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
