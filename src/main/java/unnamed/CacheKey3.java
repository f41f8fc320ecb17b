/*
 * Key pairing a target object with a SubscriberMethod; two keys are equal when the target is the
 * same instance and the methods are equal.
 */
package unnamed;

public final class CacheKey3 {
    public final SubscriberMethod loader;
    public final Object target;
    /**
     * Volatile, so a write on one thread is visible to readers on others; it starts out true.
     */
    public volatile boolean valid;

    public CacheKey3(Object target, SubscriberMethod method) {
        this.target = target;
        this.loader = method;
        this.valid = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 that = (CacheKey3) obj;
        return this.target == that.target && this.loader.equals(that.loader);
    }

    @Override
    public int hashCode() {
        return this.target.hashCode() + this.loader.cachedKey.hashCode();
    }
}
