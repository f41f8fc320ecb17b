/*
 * Hashes values into one int: start at 1, then for each element hash = 31*hash XOR its hash (null
 * counts 0); a null array gives 0.
 */
package unnamed;

public final class HashUtils2 {
	public static <T> int hashObjects(T... data) {
		if (data == null) {
			return 0;
		} else {
			int hash = 1;
			T[] values = data;
			int length = data.length;

			for (int index = 0; index < length; ++index) {
				T value = values[index];
				int elementHash = value == null ? 0 : value.hashCode();
				hash = (hash << 5) - hash ^ elementHash;
			}

			return hash;
		}
	}
}
