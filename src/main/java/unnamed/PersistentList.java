/*
 * Immutable singly linked list in which each node holds one element, the rest of the list, and the
 * element count from itself to the end. The empty list is a node with size 0 and null head and
 * rest, shared through EMPTY. Every other node is built on an existing tail, so new lists share
 * their tails with the old ones. Removal copies only the nodes before the removed element.
 * NodeIterator follows rest links until it reaches a node of size 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PersistentList<E> implements Iterable<E> {

    public final int size;
    public final PersistentList<E> rest;
    public final E head;
    /**
     * A single empty node is shared by all element types. empty() casts it, which works because it
     * holds no element.
     */
    public static final PersistentList<Object> EMPTY = new PersistentList<Object>();

    public static class NodeIterator<E> implements Iterator<E> {

        public PersistentList<E> node;

        public NodeIterator(PersistentList<E> node) {
            this.node = node;
        }

        @Override
        public boolean hasNext() {
            return sizeOf(node) > 0;
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            E result = node.head;
            node = node.rest;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

    }

    public E get(int index) {
        // The index is checked against size first. iteratorFrom then walks index links, and next
        // returns that node's head.
        if (index >= 0 && index < size) {
            try {
                return iteratorFrom(index).next();
            } catch (NoSuchElementException ex) {
                throw new IndexOutOfBoundsException("Index: " + index);
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    public PersistentList(E head, PersistentList<E> rest) {
        this.head = head;
        this.rest = rest;
        // size is one more than the tail's, so rest must be a real list, at least EMPTY.
        this.size = rest.size + 1;
    }

    public static <E> PersistentList<E> empty() {
        return (PersistentList<E>) EMPTY;
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    public final Iterator<E> iteratorFrom(int index) {
        return new NodeIterator<E>(nodeAt(index));
    }

    public PersistentList() {
        this.size = 0;
        this.head = null;
        this.rest = null;
    }

    public int size() {
        return this.size;
    }

    public PersistentList<E> removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        // Index 0 returns the tail itself; otherwise the nodes before index are rebuilt.
        // [a,b,c].removeAt(1) builds a new node a that points at the shared node c.
        if (index == 0) {
            return this.rest;
        }
        return new PersistentList<E>(head, rest.removeAt(index - 1));
    }

    /**
     * Removes the first element equal to e. When nothing matches, each recursive call returns its
     * own node, and the identity check lets the original list be returned whole.
     */
    public final PersistentList<E> remove3(Object e) {
        if (size == 0) {
            return this;
        }

        if (head.equals(e)) {
            return this.rest;
        }

        PersistentList<E> val = rest.remove3(e);

        if (val == rest) {
            return this;
        }

        return new PersistentList<E>(head, val);

    }

    public PersistentList<E> prepend(E e) {
        return new PersistentList<E>(e, this);
    }

    public final PersistentList<E> nodeAt(int index) {
        // index may equal size, which yields the terminal empty node, so iteratorFrom(size) gives
        // an iterator with no elements.
        if (index >= 0 && index <= size) {
            if (index == 0) {
                return this;
            }
            return rest.nodeAt(index - 1);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    public static int sizeOf(PersistentList l) {
        return l.size();
    }
}
