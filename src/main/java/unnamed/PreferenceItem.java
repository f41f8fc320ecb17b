package unnamed;

import java.lang.reflect.Type;

/**
 * One stored value of the live SDK's preferences (LiveSdkPrefs): read and written under its key,
 * its default where nothing is stored. A value of a generic type is kept as JSON of that type.
 */
public class PreferenceItem<T> {
    public final PrefKey<T> key;
    public final Type valueType;

    public PreferenceItem(String name, T defaultValue) {
        this(name, defaultValue, null);
    }

    @SuppressWarnings("unchecked")
    public PreferenceItem(String name, T defaultValue, Type valueType) {
        this.key = new PrefKey<>(name, (Class<T>) defaultValue.getClass(), defaultValue);
        this.valueType = valueType;
    }

    public T getValue() {
        if (valueType == null) {
            return LiveSdkPrefs.get(key);
        }
        String json = LiveSdkPrefs.getString(key.getKey(), null);
        T value = json == null ? null : LiveSdkPrefs.gson.fromJson(json, valueType);
        return value == null ? key.getDefaultValue() : value;
    }

    public void setValue(T value) {
        if (valueType == null) {
            LiveSdkPrefs.put(key, value);
        } else {
            LiveSdkPrefs.getPrefs().edit().putString(key.getKey(), LiveSdkPrefs.gson.toJson(value, valueType)).apply();
        }
    }

    public T get() {
        return getValue();
    }

    public void set(T value) {
        setValue(value);
    }
}
