package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.ies.sdk.datachannel.BaseDataType;

/**
 * LiveData that starts out holding the given value instead of null.
 */
public class DefaultValueHolder<T> extends MutableLiveData<T> implements BaseDataType<T> {
    public DefaultValueHolder(T value) {
        super(value);
    }
}
