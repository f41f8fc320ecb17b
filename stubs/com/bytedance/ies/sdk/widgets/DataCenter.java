// Stand-in for the maker's widget framework (com.bytedance.ies.sdk.widgets): the key/value store
// that the widgets of one screen share, with LiveData observers per key.
package com.bytedance.ies.sdk.widgets;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataCenter extends ViewModel {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, MutableLiveData<KVData>> liveDatas = new HashMap<>();
    private final Map<Observer<KVData>, List<Binding>> bindings = new HashMap<>();
    private LifecycleOwner owner;

    public static DataCenter create(ViewModelProvider provider, LifecycleOwner owner) {
        DataCenter dataCenter = provider.get(DataCenter.class);
        dataCenter.owner = owner;
        return dataCenter;
    }

    public DataCenter put(String key, Object value) {
        values.put(key, value);
        KVData data = new KVData(key, value);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData(key).setValue(data);
        } else {
            liveData(key).postValue(data);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        return value != null ? (T) value : defaultValue;
    }

    public DataCenter observe(String key, Observer<KVData> observer) {
        return observe(key, observer, false);
    }

    /**
     * Observes key while the owner is active; a sticky observer also gets the value already
     * there, the others only later puts.
     */
    public DataCenter observe(String key, Observer<KVData> observer, boolean sticky) {
        Binding binding = bind(key, observer, sticky);
        if (owner != null) {
            liveData(key).observe(owner, binding);
        } else {
            liveData(key).observeForever(binding);
        }
        return this;
    }

    public DataCenter observeForever(String key, Observer<KVData> observer) {
        return observeForever(key, observer, false);
    }

    public DataCenter observeForever(String key, Observer<KVData> observer, boolean sticky) {
        liveData(key).observeForever(bind(key, observer, sticky));
        return this;
    }

    public DataCenter removeObserver(Observer<KVData> observer) {
        List<Binding> list = bindings.remove(observer);
        if (list != null) {
            for (Binding binding : list) {
                liveData(binding.key).removeObserver(binding);
            }
        }
        return this;
    }

    public DataCenter removeObserver(String key, Observer<KVData> observer) {
        List<Binding> list = bindings.get(observer);
        if (list != null) {
            for (Iterator<Binding> it = list.iterator(); it.hasNext(); ) {
                Binding binding = it.next();
                if (binding.key.equals(key)) {
                    liveData(key).removeObserver(binding);
                    it.remove();
                }
            }
            if (list.isEmpty()) {
                bindings.remove(observer);
            }
        }
        return this;
    }

    @Override
    protected void onCleared() {
        for (Map.Entry<Observer<KVData>, List<Binding>> entry : bindings.entrySet()) {
            for (Binding binding : entry.getValue()) {
                liveData(binding.key).removeObserver(binding);
            }
        }
        bindings.clear();
        values.clear();
        owner = null;
    }

    private Binding bind(String key, Observer<KVData> observer, boolean sticky) {
        Binding binding = new Binding(key, observer, sticky ? null : liveData(key).getValue());
        List<Binding> list = bindings.get(observer);
        if (list == null) {
            list = new ArrayList<>();
            bindings.put(observer, list);
        }
        list.add(binding);
        return binding;
    }

    private MutableLiveData<KVData> liveData(String key) {
        MutableLiveData<KVData> liveData = liveDatas.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            liveDatas.put(key, liveData);
        }
        return liveData;
    }

    /**
     * Hands changes of one key to the observer, passing over the value that was current when a
     * non-sticky observer came.
     */
    private static final class Binding implements Observer<KVData> {
        final String key;
        final Observer<KVData> observer;
        KVData skip;

        Binding(String key, Observer<KVData> observer, KVData skip) {
            this.key = key;
            this.observer = observer;
            this.skip = skip;
        }

        @Override
        public void onChanged(KVData data) {
            if (data == null || data == skip) {
                return;
            }
            skip = null;
            observer.onChanged(data);
        }
    }
}
