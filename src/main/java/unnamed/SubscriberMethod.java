/*
 * Describes one EventBus subscriber method: the reflected Method, its event type, thread mode,
 * priority and sticky flag. Equality compares a lazily built text key of declaring class, method
 * name and event type, while hashCode comes from the Method.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Used for efficient comparison */
    public String cachedKey;

    /**
     * cachedKey stays null here; ensureCachedKey builds it on first comparison.
     */
    public SubscriberMethod(
            Method method,
            Class<?> eventType,
            ThreadMode threadMode,
            int priority,
            boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * synchronized so two threads comparing the same instance build and publish cachedKey once.
     * Example: method onEvent in class a.B taking a.Ev gives "a.B#onEvent(a.Ev".
     */
    public final synchronized void ensureCachedKey() {
        if (cachedKey == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            cachedKey = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early without building either key.
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            ensureCachedKey();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.ensureCachedKey();
            // Thread mode, priority and sticky are not part of the key, so two descriptors of the
            // same method with different settings compare equal.
            return cachedKey.equals(otherSubscriberMethod.cachedKey);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode depends on the declaring class and method name, both in the key, so
        // objects that compare equal also hash equally.
        return method.hashCode();
    }
}
