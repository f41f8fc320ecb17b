/*
 * Each constant carries a key, a PropertyType, a default value and a persist flag, and is handed
 * to the registered IPropertyCache as an IProperty. getValue and setValue switch on the type to
 * choose the matching typed cache method, so T must match the declared type.
 */
package com.bytedance.android.livesdkapi.config;

import com.bytedance.android.livesdkapi.IPropertyCache;

import java.util.Set;

import unnamed.IProperty;
import unnamed.PropertyType;
import unnamed.ServiceLocator2;

/**
 * The host app's live properties, read and written through the registered property cache.
 */
public final class HostProperties<T> implements IProperty {
    /**
     * Of the three constants, only CAN_PLAY_IN_MOBILE asks for persistence. What the cache does
     * with the flag is up to the cache.
     */
    public static final HostProperties<Boolean> LIVE_FRAGMENT_OPEN = new HostProperties<>("live_fragment_open", PropertyType.Boolean, false, false);
    public static final HostProperties<Boolean> CAN_PLAY_IN_MOBILE = new HostProperties<>("can_play_in_mobile", PropertyType.Boolean, false, true);
    public static final HostProperties<Boolean> SETTING_LOADED = new HostProperties<>("setting_loaded", PropertyType.Boolean, false, false);

    private final String key;
    private final PropertyType type;
    private final T defValue;
    private final boolean supportPersist;

    private HostProperties(String key, PropertyType type, T defValue, boolean supportPersist) {
        this.key = key;
        this.type = type;
        this.defValue = defValue;
        this.supportPersist = supportPersist;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public PropertyType type() {
        return type;
    }

    @Override
    public Object defValue() {
        return defValue;
    }

    @Override
    public boolean supportPersist() {
        return supportPersist;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        // The cache is looked up again on each call, and nothing is kept in this object.
        IPropertyCache cache = ServiceLocator2.getService(IPropertyCache.class);
        // The default branch serves String and every type without its own case.
        switch (type) {
            case Boolean:
                // The primitive is boxed, then cast to T unchecked. A T that does not match the
                // declared type fails only where the caller uses the value.
                return (T) (Boolean) cache.getBoolean(this);
            case Float:
                return (T) (Float) cache.getFloat(this);
            case Integer:
                return (T) (Integer) cache.getInt(this);
            case Long:
                return (T) (Long) cache.getLong(this);
            case StrSet:
                return (T) cache.getStrSet(this);
            default:
                return (T) cache.getString(this);
        }
    }

    @SuppressWarnings("unchecked")
    public void setValue(T value) {
        IPropertyCache cache = ServiceLocator2.getService(IPropertyCache.class);
        switch (type) {
            case Boolean:
                // The unboxing here throws NullPointerException on a null value. The same holds
                // for the Float, Integer and Long branches.
                cache.setBoolean(this, (Boolean) value);
                break;
            case Float:
                cache.setFloat(this, (Float) value);
                break;
            case Integer:
                cache.setInt(this, (Integer) value);
                break;
            case Long:
                cache.setLong(this, (Long) value);
                break;
            case StrSet:
                cache.setStrSet(this, (Set<String>) value);
                break;
            default:
                cache.setString(this, (String) value);
        }
    }
}
