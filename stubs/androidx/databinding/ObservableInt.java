// Stands in for the data binding runtime's ObservableInt (androidx.databinding), which no registry
// here serves.
package androidx.databinding;

import java.io.Serializable;

/** An observable int field: set notifies the listeners when the value changes. */
public class ObservableInt extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
