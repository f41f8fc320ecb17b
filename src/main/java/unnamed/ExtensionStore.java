/*
 * Keeps a lookup table keyed by a containing object and a field number, plus two lazily created
 * process-wide instances and one immutable empty instance. The getters use double-checked locking
 * on the class over volatile fields, so concurrent first callers share a single factory result.
 * findExtensionByNumber wraps its arguments in an identity-based key and reads the map, returning
 * null when nothing matches.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionStore
{
    public static volatile ExtensionStore defaultInstance;
    public static volatile ExtensionStore sharedInstance;
    public static final ExtensionStore emptyRegistry;
    public final Map<ObjectIntKey, qv7.e<?, ?>> extensions;
    
    public ExtensionStore() {
        this.extensions = new HashMap<ObjectIntKey, qv7.e<?, ?>>();
    }
    
    public static ExtensionStore getDefaultInstance() {
        ExtensionStore defaultInstance;
        // The first read skips the lock on the common path. The second read, under the lock, stops
        // two racing threads from both calling the factory.
        if ((defaultInstance = ExtensionStore.defaultInstance) == null) {
            synchronized (ExtensionStore.class) {
                if ((defaultInstance = ExtensionStore.defaultInstance) == null) {
                    defaultInstance = ExtensionStoreFactory.createDefault();
                    ExtensionStore.defaultInstance = defaultInstance;
                }
            }
        }
        return defaultInstance;
    }
    
    public static ExtensionStore getSharedInstance() {
        ExtensionStore sharedInstance;
        // Same double-checked pattern as getDefaultInstance, with its own field and factory.
        if ((sharedInstance = ExtensionStore.sharedInstance) == null) {
            synchronized (ExtensionStore.class) {
                if ((sharedInstance = ExtensionStore.sharedInstance) == null) {
                    sharedInstance = ExtensionStoreFactory.createShared();
                    ExtensionStore.sharedInstance = sharedInstance;
                }
            }
        }
        return sharedInstance;
    }
    
    public static ExtensionStore loadExtensionRegistry() {
        return ExtensionLoader.load(ExtensionStore.class);
    }

    /**
     * Returns null instead of throwing when the class is not on the classpath.
     */
    public static Class<?> findExtensionClass() {
        try {
            return Class.forName("com.google.protobuf.Extension");
        }
        catch (ClassNotFoundException ex) {
            return null;
        }
    }
    
    /**
     * Matches only the exact containing object instance. An equal but distinct object will not
     * find the entry, because the key compares by reference.
     */
    public final <ContainingType extends zzgi> qv7.e<ContainingType, ?> findExtensionByNumber(final ContainingType containingType, final int n) {
        return (qv7.e<ContainingType, ?>)this.extensions.get(new ObjectIntKey(containingType, n));
    }
    
    /**
     * The flag is ignored. Collections.emptyMap is immutable, so any put on this instance's map
     * throws UnsupportedOperationException.
     */
    public ExtensionStore(final boolean b) {
        this.extensions = Collections.emptyMap();
    }
    
    static {
        // The result is discarded; the call only triggers the class lookup.
        findExtensionClass();
        emptyRegistry = new ExtensionStore(true);
    }
    
    public static final class ObjectIntKey
    {
        public final Object object;
        public final int number;
        
        public ObjectIntKey(final Object object, final int number) {
            this.object = object;
            this.number = number;
        }
        
        @Override
        public final boolean equals(final Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            final ObjectIntKey objectIntKey = (ObjectIntKey)obj;
            // Reference comparison, consistent with hashCode's use of identityHashCode.
            return this.object == objectIntKey.object && this.number == objectIntKey.number;
        }
        
        @Override
        public final int hashCode() {
            // Example: identity hash 2 and number 5 give 2*65535+5 = 131075. Larger hashes wrap on
            // int overflow, which only spreads the values differently.
            return System.identityHashCode(this.object) * 65535 + this.number;
        }
    }
}
