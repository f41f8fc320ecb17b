/*
 * Keeps a linked list whose offer drops the oldest element once capacity is reached, and hands out
 * copies taken under the list's own lock.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.LinkedList;
import java.util.List;

public final class BoundedLinkedQueue<E> extends LinkedList<E> {
   public final int capacity;

   public BoundedLinkedQueue(int capacity) {
      this.capacity = capacity;
   }

   public final List<E> snapshot() {
      List copy;
      synchronized (this) {
         copy = CollectionsKt.toList(this);
      }

      return copy;
   }

   public int rawSize() {
      return super.size();
   }

   public Object rawRemoveAt(int index) {
      return super.remove(index);
   }

   /**
    * With capacity 3 and three elements held, the head is polled first, so the size stays 3; a
    * capacity of 0 still keeps one element.
    */
   public boolean offer(E o) {
      synchronized (this) {
         if (this.size() >= this.capacity) {
            this.poll();
         }

         return super.offer(o);
      }
   }

   public final E remove(int index) {
      return (E) this.rawRemoveAt(index);
   }

   public final int size() {
      return this.rawSize();
   }
}
