// Stands in for the data binding runtime's ObservableBoolean (androidx.databinding), which no registry
// here serves.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean field: set notifies the listeners when the value changes. */
public class ObservableBoolean extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
