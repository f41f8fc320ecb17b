/*
 * Reads typed settings values for classes annotated with SettingsKey, each carrying a static field
 * marked DefaultValueField. When the monitor's mock switch is on, all lookups go to
 * AbSettingsReader instead. Otherwise getValue checks mock data for the key first. It then fetches
 * a raw value from the provider, either immediate or debug depending on FeatureFlags2, and records
 * it with the monitor. Finally resolveValue turns that raw value into the result, falling back to
 * the class's annotated default. The typed getters wrap getValue and turn any Throwable into false
 * or 0.
 */
package com.bytedance.ies.abmock;

import androidx.annotation.Keep;

import com.bytedance.ies.abmock.datacenter.DataProvider;
import com.bytedance.ies.abmock.datacenter.SettingsValueProvider;
import com.bytedance.ies.abmock.settings.SettingsKey;

import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.AbSettingsReader;
import unnamed.DefaultValueField;
import unnamed.FeatureFlags2;
import unnamed.JsonConverter;
import unnamed.AbLogger;
import unnamed.SettingsMonitor;

public class SettingsManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    public static volatile SettingsManager instance;
    /**
     * Public and assigned from outside; this class only reads it, and every immediate or debug
     * lookup dereferences it.
     */
    public SettingsValueProvider valueProvider;

    public SettingsManager() {
        new ArrayList();
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    @Deprecated
    public void recordValue(String key, Object value, String type) {
        SettingsMonitor.getInstance().record(key, value, type);
    }

    /**
     * Any failure yields false, including a missing SettingsKey annotation or a null result, since
     * unboxing null throws.
     */
    public boolean getBooleanValue(Class cls) {
        if (isMockEnabled()) {
            return AbSettingsReader.getInstance().getBooleanSetting(cls);
        }
        try {
            return ((Boolean) getValue(cls)).booleanValue();
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Unlike getImmediateValue, this takes the first annotated field regardless of isDefault. If
     * none exists, field.getType() throws and the catch returns null.
     */
    public final <T> T getDebugValue(Class cls, String key) {
        try {
            JsonElement debugValue = getSettingsValueProvider().provideDebugValue(key);
            Field field = null;
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Field declaredField = declaredFields[i];
                if (declaredField.getAnnotation(DefaultValueField.class) != null) {
                    field = declaredField;
                    break;
                }
                i++;
            }
            // Only the field's declared type is used here, to pick the conversion target for the
            // JSON.
            return (T) JsonConverter.getInstance().fromJson(debugValue, field.getType());
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Mirrors getBooleanValue: any Throwable, including unboxing a null result, becomes 0.
     */
    public int getIntValue(Class cls) {
        if (isMockEnabled()) {
            return AbSettingsReader.getInstance().getIntSetting(cls);
        }
        try {
            return ((Integer) getValue(cls)).intValue();
        } catch (Throwable th) {
            return 0;
        }
    }

    public final <T> T getMockValue(String key) {
        // Both conditions must hold; with mock data present but disabled, the key is treated as
        // unmocked.
        if (SettingsMonitor.getInstance().hasMockData() && SettingsMonitor.getInstance().getMockConfig().enable()) {
            T t = (T) SettingsMonitor.getInstance().getMockConfig().get(key);
            if (t != null) {
                AbLogger.log(key + " use mock data!!");
                return t;
            }
            return null;
        }
        return null;
    }

    public final Object getImmediateValue(Class cls, String key) throws IllegalAccessException {
        Field field = null;
        Field[] declaredFields = cls.getDeclaredFields();
        int length = declaredFields.length;
        int i = 0;
        // prefer the field marked as default, otherwise the last annotated one
        while (true) {
            if (i >= length) {
                break;
            }
            Field declaredField = declaredFields[i];
            DefaultValueField defaultValueField = declaredField.getAnnotation(DefaultValueField.class);
            if (defaultValueField != null) {
                if (defaultValueField.isDefault()) {
                    field = declaredField;
                    break;
                }
                field = declaredField;
            }
            i++;
        }
        if (field == null) {
            return null;
        }
        // field.get(null) below reads a static field, so a non-static annotated field would make
        // these calls throw.
        field.setAccessible(true);
        // Class.getName returns bare names such as "int" for primitives, so each branch matches
        // one primitive type and passes the field's value as the provider's fallback.
        String name = field.getType().getName();
        if (name.equals("double")) {
            return getSettingsValueProvider().provideDoubleValueImmediate(key, ((Double) field.get(null)).doubleValue());
        }
        if (name.equals("int")) {
            return getSettingsValueProvider().provideIntValueImmediate(key, ((Integer) field.get(null)).intValue());
        }
        if (name.equals("long")) {
            return getSettingsValueProvider().provideLongValueImmediate(key, ((Long) field.get(null)).longValue());
        }
        if (name.equals("boolean")) {
            return getSettingsValueProvider().provideBooleanValueImmediate(key, ((Boolean) field.get(null)).booleanValue());
        }
        if (name.equals("float")) {
            return getSettingsValueProvider().provideFloatValueImmediate(key, ((Float) field.get(null)).floatValue());
        }
        // This is the JVM name for String[]; no default is passed for arrays.
        if (name.equals("[Ljava.lang.String;")) {
            return getSettingsValueProvider().provideStringArrayValueImmediate(key);
        }
        if (name.equals("java.lang.String")) {
            return getSettingsValueProvider().provideStringValueImmediate(key, (String) field.get(null));
        }
        // Any other type, such as a user-defined class, is handed to the provider together with
        // its Class for deserialization.
        return getSettingsValueProvider().provideCustomTypeValueImmediate(key, field.getType());
    }

    public final boolean isMockEnabled() {
        return SettingsMonitor.getInstance().isEnabled();
    }

    /**
     * Returns false for null, because instanceof is false for null.
     */
    public boolean isSupportedType(Object value) {
        if (value instanceof String) {
            return true;
        }
        if (value instanceof Boolean) {
            return true;
        }
        if (value instanceof Long) {
            return true;
        }
        if (value instanceof Integer) {
            return true;
        }
        if (value instanceof Float) {
            return true;
        }
        return value instanceof Double;
    }

    /**
     * Throws when the class lacks SettingsKey or when resolveValue finds nothing usable; the typed
     * getters rely on that to return their fallbacks.
     */
    @Deprecated
    public <T> T getValue(Class cls) throws Throwable {
        if (isMockEnabled()) {
            return (T) AbSettingsReader.getInstance().getSettingValue(cls);
        }
        SettingsKey settingsKey = (SettingsKey) cls.getAnnotation(SettingsKey.class);
        if (settingsKey == null) {
            throw new Throwable();
        }
        String value = settingsKey.value();
        // A mock hit skips both the provider and resolveValue, so the mocked object is returned
        // exactly as stored.
        T t = (T) getMockValue(value);
        if (t != null) {
            recordValue(value, t, "Settings");
            return t;
        }
        // Recording happens before resolution, so the monitor sees the raw provider value, which
        // may be null.
        Object immediateValue = FeatureFlags2.isEnabled() ? getImmediateValue(cls, value) : getDebugValue(cls, value);
        recordValue(value, immediateValue, "Settings");
        return (T) resolveValue(cls, value, immediateValue);
    }

    @Keep
    public SettingsValueProvider getSettingsValueProvider() {
        return this.valueProvider;
    }

    /**
     * With value 5 (an Integer), the supported-type branch returns 5 unchanged. With null and the
     * key absent, the default field's static value is returned. With null and the key present, the
     * result is null, not the default.
     */
    public final <T> T resolveValue(Class cls, String key, Object value) throws Throwable {
        if (value == null) {
            // A key that exists but resolved to null is reported as null instead of being replaced
            // by the default.
            if (DataProvider.getInstance().isKeyExists(key, false)) {
                return null;
            }
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            for (int i = 0; i < length; i++) {
                Field field = declaredFields[i];
                DefaultValueField defaultValueField = field.getAnnotation(DefaultValueField.class);
                if (defaultValueField != null) {
                    field.setAccessible(true);
                    // value is null here, which works only for static fields.
                    return (T) field.get(value);
                }
            }
        } else if (isSupportedType(value)) {
            return (T) value;
        } else {
            // Non-primitive, non-String values go through a JSON round trip so that they end up as
            // the annotated field's declared type.
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            for (int i = 0; i < length; i++) {
                Field field = declaredFields[i];
                DefaultValueField defaultValueField = field.getAnnotation(DefaultValueField.class);
                if (defaultValueField != null) {
                    return JsonConverter.convert(JsonConverter.getInstance().toJson(value), field.getType());
                }
            }
        }
        // Reached when no DefaultValueField is found in the null or custom-type branches.
        throw new Throwable();
    }
}
