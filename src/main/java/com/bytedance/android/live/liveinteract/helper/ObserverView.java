/*
 * Binds a view to keys of a DataCenter. A chain of builders collects one observer entry per
 * addObserver call, and the constructor walks that chain, records each key's DataObserver and
 * registers itself with the DataCenter for that key. When the DataCenter delivers a KVData,
 * onChanged passes its value, together with the view, to the observer stored under its key. build
 * also hands the new instance to the ObserverOwner, and destroy removes the instance from the
 * DataCenter and forgets all observers.
 */
package com.bytedance.android.live.liveinteract.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;

import java.util.HashMap;
import java.util.Map;

import unnamed.ObserverOwner;

public class ObserverView<V extends View> implements Observer<KVData> {

    public DataCenter dataCenter;
    /**
     * Maps a key to its observer, holding one observer per key, and is filled in the constructor.
     */
    public Map<String, DataObserver> observers = new HashMap<>();
    public V view;

    public V getView() {
        return view;
    }

    public interface InitListener<V extends View> {
        void onInit(@NonNull V view);
    }

    public interface DataObserver<V extends View, T> {
        void onChanged(@NonNull V view, @NonNull T data);
    }

    public static final class ObserverViewBuilder<V extends View> {
        public DataCenter dataCenter;
        public V view;
        public InitListener<V> initListener;
        public ObserverOwner owner;
        /**父builder*/
        public ObserverViewBuilder<V> parent;
        public ObserverEntry observerEntry;

        public ObserverViewBuilder(DataCenter dataCenter, V view, ObserverOwner owner) {
            this.dataCenter = dataCenter;
            this.view = view;
            this.owner = owner;
        }

        public ObserverViewBuilder<V> setInitListener(InitListener<V> initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * The copy links back to this builder and inherits its init listener but starts with no
         * entry, so each builder in a chain holds at most one entry.
         */
        public final ObserverViewBuilder<V> copy() {
            ObserverViewBuilder<V> builder = new ObserverViewBuilder<V>(dataCenter, view, owner);
            builder.parent = this;
            builder.initListener = this.initListener;
            return builder;
        }

        public <T> ObserverViewBuilder<V> addObserver(String key, DataObserver<V, T> observer) {
            // The entry is stored on this builder, and the returned copy receives the next one;
            // for example, a.addObserver(k1).addObserver(k2) leaves k1 on a, k2 on its copy and an
            // empty last copy. Calling it twice on the same builder replaces the entry. Entries
            // made here are neither forever nor sticky, so they take the plain observe(key, this)
            // branch.
            observerEntry = new ObserverEntry<>(key, observer, false, false);
            return copy();
        }

        public ObserverView<V> build() {
            // the last builder in the chain carries no entry, so the walk skips it
            ObserverView<V> observerView = new ObserverView<V>(dataCenter, view, this);
            // The owner receives the instance only after every key has been registered in the
            // constructor.
            owner.attach(observerView);
            return observerView;
        }

        public static final class ObserverEntry<V extends View, T> {
            public String key;
            public DataObserver<V, T> observer;
            /**是否长期性观察者*/
            public boolean forever;
            public boolean sticky;

            public ObserverEntry(String key, DataObserver<V, T> observer, boolean forever, boolean sticky) {
                this.key = key;
                this.observer = observer;
                this.forever = forever;
                this.sticky = sticky;
            }
        }
    }

    public ObserverView(DataCenter dataCenter, V view, ObserverViewBuilder<V> builder) {
        this.dataCenter = dataCenter;
        this.view = view;

        // The init listener runs before any observer is registered.
        if (builder.initListener != null) {
            builder.initListener.onInit(this.view);
        }

        // Starts at the builder holding the newest entry and follows parent links back to the
        // first; if addObserver was never called, both are empty and nothing is registered.
        ObserverViewBuilder<V> b = builder.observerEntry != null ? builder : builder.parent;
        while (b != null) {
            ObserverViewBuilder.ObserverEntry entry = b.observerEntry;
            // The walk runs from newest to oldest, so for a key added twice the earliest observer
            // is left in the map, although the DataCenter is asked to observe that key each time.
            observers.put(entry.key, entry.observer);
            // forever chooses observeForever over observe, and sticky adds the true flag to either
            // call.
            if (entry.forever) {
                if (entry.sticky) {
                    this.dataCenter.observeForever(entry.key, this, true);
                } else {
                    this.dataCenter.observeForever(entry.key, this);
                }
            } else {
                if (entry.sticky) {
                    this.dataCenter.observe(entry.key, this, true);
                } else {
                    this.dataCenter.observe(entry.key, this);
                }
            }
            b = b.parent;
        }
    }

    @Override
    public void onChanged(@Nullable KVData data) {
        // Dropping a null data, key or value keeps the NonNull contract of DataObserver.onChanged.
        if (data == null || data.getKey() == null || data.getData() == null) {
            return;
        }

        String key = data.getKey();
        Object value = data.getData();
        // Keys with no stored observer are ignored.
        if (observers.keySet().contains(key)) {
            DataObserver observer = observers.get(key);
            observer.onChanged(view, value);
        }
    }

    public void destroy() {
        // Clearing the map after removal also makes any later delivery fail the key check in
        // onChanged.
        dataCenter.removeObserver(this);
        observers.clear();
    }
}
