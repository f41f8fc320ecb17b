// Stands in for the data binding runtime's ObservableField (androidx.databinding), which no
// registry here serves.
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

/** An observable object field: set notifies the listeners when the value changes. */
public class ObservableField<T> extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
