/*
 * Folds appended values into one running hash, multiplying the prior total by a prime each step.
 */
package unnamed;

public class HashBuilder {
	public static int HASH_PRIME = 31;

	public int hash = 1;

	public HashBuilder appendHash(Object value) {
		// A null value adds 0, and int overflow wraps around.
		hash = hash * HASH_PRIME + (value == null ? 0 : value.hashCode());
		return this;
	}

	public int getHash() {
		return hash;
	}

	public final HashBuilder appendBoolean(boolean boo) {
		return appendHash(boo ? 1 : 0);
	}
}
