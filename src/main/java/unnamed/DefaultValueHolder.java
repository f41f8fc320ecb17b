package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that starts out holding the given value instead of null.
 */
public class DefaultValueHolder<T> extends MutableLiveData<T> {
    public DefaultValueHolder(T value) {
        super(value);
    }
}
