/*
 * Mutable pair of a key and a value, each tagged with its own ProtoFieldType.
 */
package unnamed;

public final class LinkedEntry<K, V> {
   public ProtoFieldType keyType;
   public K key;
   public ProtoFieldType valueType;
   public V value;
}
