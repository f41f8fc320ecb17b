/*
 * A Map that keeps no entries of its own and sends every operation to the map returned by
 * delegate(), which each subclass supplies. The views from entrySet, keySet and values come
 * straight from the delegate, so changes made through them reach the delegate. hashCode and equals
 * also follow the delegate's contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

abstract public class ForwardingMap<K, V> extends LazyValueBase implements Map<K, V> {
   /**
    * Called again by every method, so a subclass that returns a different map at different times
    * changes what later calls see.
    */
   abstract public Map<K, V> delegate();

   public void clear() {
      this.delegate().clear();
   }

   public boolean containsKey(Object key) {
      return this.delegate().containsKey(key);
   }

   public boolean containsValue(Object value) {
      return this.delegate().containsValue(value);
   }

   public Set<Entry<K, V>> entrySet() {
      return this.delegate().entrySet();
   }

   /**
    * Comparing with itself returns true without calling the delegate; any other object is compared
    * by the delegate, so equality follows the delegate's entries.
    */
   public boolean equals(Object object) {
      return object == this || this.delegate().equals(object);
   }

   public V get(Object key) {
      return this.delegate().get(key);
   }

   public int hashCode() {
      return this.delegate().hashCode();
   }

   public boolean isEmpty() {
      return this.delegate().isEmpty();
   }

   public Set<K> keySet() {
      return this.delegate().keySet();
   }

   public V put(K key, V value) {
      return this.delegate().put(key, value);
   }

   public void putAll(Map<? extends K, ? extends V> map) {
      this.delegate().putAll(map);
   }

   public V remove(Object object) {
      return this.delegate().remove(object);
   }

   public int size() {
      return this.delegate().size();
   }

   public Collection<V> values() {
      return this.delegate().values();
   }
}
