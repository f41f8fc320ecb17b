// Stands in for the data binding runtime's ObservableFloat (androidx.databinding), which no registry
// here serves.
package androidx.databinding;

import java.io.Serializable;

/** An observable float field: set notifies the listeners when the value changes. */
public class ObservableFloat extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public ObservableFloat(Observable... dependencies) {
        super(dependencies);
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
