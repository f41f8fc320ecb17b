package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one value per key type of a page; a key type is found once a value was put for it.
 */
public class ChannelBase extends ViewModel {
    private final Map<Class<?>, MutableLiveData<?>> entries = new HashMap<>();

    public MutableLiveData<?> find(Class<?> cls) {
        return entries.get(cls);
    }

    @SuppressWarnings("unchecked")
    public <T extends MutableLiveData<O>, O> ChannelBase put(Class<T> cls, O value) {
        T entry = (T) entries.get(cls);
        if (entry == null) {
            try {
                entry = cls.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(cls.getName(), e);
            }
            entries.put(cls, entry);
        }
        if (isMainThread()) {
            entry.setValue(value);
        } else {
            entry.postValue(value);
        }
        return this;
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
