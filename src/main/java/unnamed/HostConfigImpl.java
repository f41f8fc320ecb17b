/*
 * Host configuration for a live-streaming SDK: appConfig exposes a few flags backed by
 * HostProperties and fixed false or null answers for the rest, and pref returns a typed property
 * cache. The cache keeps an in-memory map in front of a PropertyStore named live-app-core-sdk;
 * reads fill the map from storage or the property default on first use, and writes update the map
 * and, for persistent properties, SharedPreferences. Creating the cache also registers it with
 * ServiceLocator2 under IPropertyCache.
 */
package unnamed;

import android.content.Context;

import com.bytedance.android.livesdkapi.IPropertyCache;
import com.bytedance.android.livesdkapi.config.HostProperties;
import com.bytedance.android.livesdkapi.config.IHostAppConfig;
import com.bytedance.android.livesdkapi.host.IHostConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HostConfigImpl implements IHostConfig {
    public final IHostAppConfig appConfig;
    public final IPropertyCache propertyCache;

    public HostConfigImpl(Context context) {
        // Both objects are made once per instance and returned by the accessors every time;
        // building the PropertyCache also registers it globally, so constructing this class has
        // that side effect.
        appConfig = new AppConfigImpl();
        propertyCache = new PropertyCache(context);
    }

    @Override
    public IHostAppConfig appConfig() {
        return appConfig;
    }

    @Override
    public IPropertyCache pref() {
        return propertyCache;
    }

    /**
     * Each getter and setter here passes straight through to a HostProperties entry; the remaining
     * methods answer false or null without storing anything.
     */
    public static class AppConfigImpl implements IHostAppConfig {
        @Override
        public boolean isLivePlayFragmentOpen() {
            return HostProperties.LIVE_FRAGMENT_OPEN.getValue();
        }

        @Override
        public void setLiveFragmentOpen(boolean open) {
            HostProperties.LIVE_FRAGMENT_OPEN.setValue(open);
        }

        @Override
        public boolean canPlayInMobile() {
            return HostProperties.CAN_PLAY_IN_MOBILE.getValue();
        }

        @Override
        public void setCanPlayInMobile(boolean flag) {
            HostProperties.CAN_PLAY_IN_MOBILE.setValue(flag);
        }

        @Override
        public boolean isShowDebugInfo() {
            return false;
        }

        @Override
        public boolean isNetworkStateChanged() {
            return false;
        }

        @Override
        public boolean isMessageJsonPrintEnable() {
            return false;
        }

        @Override
        public String getMobileFlowUrl() {
            return null;
        }

        @Override
        public boolean isFreeFlow() {
            return false;
        }

        @Override
        public void setSettingLoaded(boolean loaded) {
            HostProperties.SETTING_LOADED.setValue(loaded);
        }

        @Override
        public boolean settingLoaded() {
            return HostProperties.SETTING_LOADED.getValue();
        }
    }

    public static class PropertyCache implements IPropertyCache {
        /**
         * Keyed by property key; once a key has been read or written, the map entry is used
         * instead of storage, so values changed in SharedPreferences by other code are not seen
         * until removeProperty drops the entry.
         */
        public Map<String, Object> values = new HashMap<>();
        public PropertyStore prefs;

        public PropertyCache(Context context) {
            // All persistent values live in the one store opened under this name.
            this.prefs = PropertyStore.get(context, "live-app-core-sdk");
            ServiceLocator2.register(IPropertyCache.class, this);
        }

        /**
         * Guards each typed accessor: calling getInt on a property whose type is not Integer
         * throws IllegalArgumentException before any cast.
         */
        public static void checkType(boolean flag) {
            if (!flag) {
                throw new IllegalArgumentException();
            }
        }

        @Override
        public boolean getBoolean(IProperty property) {
            checkType(property.type() == PropertyType.Boolean);
            Boolean val = (Boolean) values.get(property.key());
            // Cache miss: persistent properties read the store with defValue as fallback, others
            // take defValue directly, and either result is cached. Example: a persistent Boolean
            // with default false and nothing stored returns false and puts false in the map, so
            // the store is not read again for this key.
            if (val == null) {
                if (property.supportPersist()) {
                    val = prefs.getBoolean(property.key(), (Boolean) property.defValue());
                } else {
                    val = (Boolean) property.defValue();
                }
                values.put(property.key(), val);
            }
            return val;
        }

        @Override
        public float getFloat(IProperty property) {
            checkType(property.type() == PropertyType.Float);
            Float val = (Float) values.get(property.key());
            if (val == null) {
                if (property.supportPersist()) {
                    val = prefs.getFloat(property.key(), (Float) property.defValue());
                } else {
                    val = (Float) property.defValue();
                }
                values.put(property.key(), val);
            }
            return val;
        }

        @Override
        public int getInt(IProperty property) {
            checkType(property.type() == PropertyType.Integer);
            Integer val = (Integer) values.get(property.key());
            if (val == null) {
                if (property.supportPersist()) {
                    val = prefs.getInt(property.key(), (Integer) property.defValue());
                } else {
                    val = (Integer) property.defValue();
                }
                values.put(property.key(), val);
            }
            return val;
        }

        @Override
        public long getLong(IProperty property) {
            // The declared type must match exactly: a property typed Integer is rejected here even
            // for small values, and the default is cast to Long.
            checkType(property.type() == PropertyType.Long);
            Long val = (Long) values.get(property.key());
            if (val == null) {
                if (property.supportPersist()) {
                    val = prefs.getLong(property.key(), (Long) property.defValue());
                } else {
                    val = (Long) property.defValue();
                }
                values.put(property.key(), val);
            }
            return val;
        }

        @Override
        public Set<String> getStrSet(IProperty property) {
            checkType(property.type() == PropertyType.StrSet);
            Set<String> val = (Set<String>) values.get(property.key());
            if (val == null) {
                if (property.supportPersist()) {
                    val = prefs.getStringSet(property.key(), (Set<String>) property.defValue());
                } else {
                    val = (Set<String>) property.defValue();
                }
                values.put(property.key(), val);
            }
            return val;
        }

        @Override
        public String getString(IProperty property) {
            checkType(property.type() == PropertyType.String);
            // A null cached String counts as a miss, so a non-persistent property with a null
            // default is looked up again on every read.
            String val = (String) values.get(property.key());
            if (val == null) {
                if (property.supportPersist()) {
                    val = prefs.getString(property.key(), (String) property.defValue());
                } else {
                    val = (String) property.defValue();
                }
                values.put(property.key(), val);
            }
            return val;
        }

        @Override
        public void removeProperty(IProperty property) {
            // Dropping the cached entry makes the next read go back to storage or the default;
            // persistent properties are also removed from SharedPreferences with apply, which
            // writes asynchronously.
            values.remove(property.key());
            if (property.supportPersist()) {
                prefs.getSharedPreferences().edit().remove(property.key()).apply();
            }
        }

        @Override
        public void setBoolean(IProperty property, boolean val) {
            checkType(property.type() == PropertyType.Boolean);

            // The map is updated before the asynchronous apply, so reads in this process see the
            // new value at once, before it reaches disk.
            values.put(property.key(), val);
            if (property.supportPersist()) {
                prefs.getSharedPreferences().edit().putBoolean(property.key(), val).apply();
            }
        }

        @Override
        public void setFloat(IProperty property, float val) {
            checkType(property.type() == PropertyType.Float);

            values.put(property.key(), val);
            if (property.supportPersist()) {
                prefs.getSharedPreferences().edit().putFloat(property.key(), val).apply();
            }
        }

        @Override
        public void setInt(IProperty property, int val) {
            checkType(property.type() == PropertyType.Integer);

            // val is boxed to Integer for the map, which matches the cast getInt makes on a cache
            // hit.
            values.put(property.key(), val);
            if (property.supportPersist()) {
                prefs.getSharedPreferences().edit().putInt(property.key(), val).apply();
            }
        }

        @Override
        public void setLong(IProperty property, long val) {
            checkType(property.type() == PropertyType.Long);

            values.put(property.key(), val);
            if (property.supportPersist()) {
                prefs.getSharedPreferences().edit().putLong(property.key(), val).apply();
            }
        }

        @Override
        public void setStrSet(IProperty property, Set<String> val) {
            checkType(property.type() == PropertyType.StrSet);

            values.put(property.key(), val);
            if (property.supportPersist()) {
                prefs.getSharedPreferences().edit().putStringSet(property.key(), val).apply();
            }
        }

        @Override
        public void setString(IProperty property, String val) {
            checkType(property.type() == PropertyType.String);

            values.put(property.key(), val);
            if (property.supportPersist()) {
                prefs.getSharedPreferences().edit().putString(property.key(), val).apply();
            }
        }
    }
}
