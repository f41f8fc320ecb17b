/*
 * Holds a message that is read through the inherited getValue, and delegates equals, hashCode and
 * toString to that resolved message. LazyFieldIterator wraps a map's entry iterator and replaces
 * any entry whose value is a LazyMessageField with a LazyEntry, so callers see the resolved
 * message instead of the holder. LazyEntry passes writes back to the holder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public class LazyMessageField extends LazyMessageBase {
	public MessageLite message;

	public MessageLite getMessage() {
		return getValue(message);
	}

	@Override
	public boolean equals(Object obj) {
		return getMessage().equals(obj);
	}

	@Override
	public int hashCode() {
		return getMessage().hashCode();
	}

	@Override
	public String toString() {
		return getMessage().toString();
	}

	public static class LazyFieldIterator<K> implements Iterator<Map.Entry<K, Object>> {
		public Iterator<Map.Entry<K, Object>> delegate;

		public LazyFieldIterator(Iterator<Map.Entry<K, Object>> delegate) {
			this.delegate = delegate;
		}

		@Override
		public Map.Entry<K, Object> next() {
			Map.Entry entry = delegate.next();
			// Entries holding other value types are returned unchanged, so only lazy fields pay
			// for the wrapper.
			if (entry.getValue() instanceof LazyMessageField) {
				return new LazyEntry<>(entry);
			}
			return entry;
		}

		@Override
		public boolean hasNext() {
			return delegate.hasNext();
		}

		@Override
		public void remove() {
			delegate.remove();
		}
	}

	public static class LazyEntry<K> implements Map.Entry<K, Object> {
		public Map.Entry<K, LazyMessageField> entry;

		public LazyEntry(Map.Entry<K, LazyMessageField> entry) {
			this.entry = entry;
		}

		@Override
		public K getKey() {
			return entry.getKey();
		}

		/**
		 * Resolves the message on each read; a null holder yields null rather than failing.
		 */
		@Override
		public Object getValue() {
			LazyMessageField lazyField = entry.getValue();
			return lazyField == null ? null : lazyField.getMessage();
		}

		@Override
		public Object setValue(Object obj) {
			// Only MessageLite values are accepted and forwarded to the holder's setValue; any
			// other type, including null, throws IllegalArgumentException.
			if (obj instanceof MessageLite) {
				return entry.getValue().setValue((MessageLite) obj);
			}
			throw new IllegalArgumentException
					("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
		}
	}
}
