/*
 * Keeps one timestamped value per key hash in a concurrent map and lets callers subscribe to later
 * changes of a key. put ignores values the skip predicate accepts, merges a new value into a live
 * one, and writes only when the result differs from what is stored. Each write is pushed to the
 * key's subject if observe was called first. Expired entries count as absent but are only replaced
 * by put, never evicted, and keys that hash alike share one entry and one subject.
 */
package unnamed;

import io.reactivex.Observable;

import android.util.Pair;

import com.bytedance.android.live.core.cache.Cache;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import io.reactivex.subjects.PublishSubject;

public class ConcurrentCache<K, V> implements Cache<K, V> {
    /**
     * Maps key hash to value and write time in milliseconds; the key itself is not kept, so expiry
     * checks get the key of the current call.
     */
    public final Map<Integer, Pair<V, Long>> entries = new ConcurrentHashMap<>();
    public final Function3<K, V, Long, Boolean> expiryPredicate;
    public final Function<K, Integer> keyHash;
    /**
     * Subjects are created only by observe and are never removed, not even by delete or clear.
     */
    public final ConcurrentMap<Integer, PublishSubject<V>> observers = new ConcurrentHashMap<>(20, 0.75F, 4);
    public final BiFunction<K, V, Boolean> skipPredicate;
    public final BiFunction<V, V, V> valueMerger;

    public static Object second(Object first, Object second) throws Exception {
        return second;
    }

    public ConcurrentCache() {
        // With Long.MAX_VALUE the age test can never pass, so an entry expires only if its stamp
        // is ahead of the clock.
        this(Long.MAX_VALUE);
    }

    public ConcurrentCache(long expiryTime) {
        this((key, value) -> Boolean.FALSE, expiryTime);
    }

    public ConcurrentCache(BiFunction<K, V, Boolean> biFunction, long expiryTime) {
        // An entry expires once it is older than expiryTime or its timestamp lies in the future
        this(Object::hashCode, biFunction,
                (key, value, time) -> System.currentTimeMillis() - time > expiryTime || System.currentTimeMillis() < time,
                SecondValueBiFunction.INSTANCE);
    }

    public ConcurrentCache(Function<K, Integer> function, BiFunction<K, V, Boolean> biFunction, Function3<K, V, Long, Boolean> function3, BiFunction<V, V, V> mergeFunction) {
        this.keyHash = function;
        this.skipPredicate = biFunction;
        this.expiryPredicate = function3;
        this.valueMerger = mergeFunction;
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public void delete(K key) {
        this.entries.remove(RxUtils.apply(this.keyHash, key));
    }

    @Override
    public V get(K key) {
        Pair<V, Long> pair = this.entries.get(RxUtils.apply(this.keyHash, key));
        // An expired entry yields null here but stays in the map.
        if (pair == null || RxUtils.apply(this.expiryPredicate, key, pair.first, pair.second).booleanValue()) {
            return null;
        }
        return (V) pair.first;
    }

    @Override
    public Observable<V> observe(K key) {
        int intValue = RxUtils.apply(this.keyHash, key).intValue();
        // putIfAbsent then get makes concurrent callers for one hash share a single subject, which
        // emits only values put after subscribing, not the stored one.
        this.observers.putIfAbsent(Integer.valueOf(intValue), PublishSubject.create());
        return this.observers.get(Integer.valueOf(intValue));
    }

    @Override
    public void put(K key, V value) {
        boolean unchanged;
        if (!RxUtils.apply(this.skipPredicate, key, value).booleanValue()) {
            int intValue = RxUtils.apply(this.keyHash, key).intValue();
            Pair<V, Long> pair = this.entries.get(Integer.valueOf(intValue));
            if (pair == null || RxUtils.apply(this.expiryPredicate, key, pair.first, pair.second).booleanValue()) {
                unchanged = false;
            } else {
                V current = pair.first;
                // Example: stored 5 and new 5 gives no write; stored 5 and new 7 is merged first,
                // and the write is skipped only if the merge returns something equal to 5.
                unchanged = value.equals(current);
                if (!unchanged) {
                    value = RxUtils.apply(this.valueMerger, current, value);
                    unchanged = value.equals(current);
                }
            }
            if (!unchanged) {
                // A write stamps the current time, which restarts the entry's expiry.
                this.entries.put(Integer.valueOf(intValue), new Pair<>(value, Long.valueOf(System.currentTimeMillis())));
                if (this.observers.containsKey(Integer.valueOf(intValue))) {
                    this.observers.get(Integer.valueOf(intValue)).onNext(value);
                }
            }
        }
    }
}
