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

/**
 * Resolves a setting from a class annotated with SettingsKey, checking mock sources before stored
 * values.
 */
public class SettingsManager {
    public static volatile SettingsManager instance;
    public SettingsValueProvider valueProvider;

    public SettingsManager() {
        new ArrayList();
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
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
    public void recordValue(String str, Object obj, String str2) {
        SettingsMonitor.getInstance().record(str, obj, str2);
    }

    /**
     * Any failure, including a missing SettingsKey or a null value failing to unbox, yields false.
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
     * Uses the first field annotated with DefaultValueField as the target type; with no such field
     * the null dereference is caught and null returned.
     */
    public final <T> T getDebugValue(Class cls, String str) {
        try {
            JsonElement provideDebugValue = getSettingsValueProvider().provideDebugValue(str);
            Field field = null;
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Field field2 = declaredFields[i];
                if (field2.getAnnotation(DefaultValueField.class) != null) {
                    field = field2;
                    break;
                }
                i++;
            }
            return (T) JsonConverter.getInstance().fromJson(provideDebugValue, field.getType());
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Same fallback as the boolean getter: any failure yields 0.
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

    /**
     * Null means no usable mock, and the caller falls through to real values.
     */
    public final <T> T getMockValue(String str) {
        if (SettingsMonitor.getInstance().hasMockData() && SettingsMonitor.getInstance().getMockConfig().enable()) {
            T t = (T) SettingsMonitor.getInstance().getMockConfig().get(str);
            if (t != null) {
                AbLogger.log(str + " use mock data!!");
                return t;
            }
            return null;
        }
        return null;
    }

    public final Object getImmediateValue(Class cls, String str) throws IllegalAccessException {
        Field field = null;
        Field[] declaredFields = cls.getDeclaredFields();
        int length = declaredFields.length;
        int i = 0;
        // prefer the field marked as default, otherwise the last annotated one
        while (true) {
            if (i >= length) {
                break;
            }
            Field field2 = declaredFields[i];
            DefaultValueField defaultValueField = field2.getAnnotation(DefaultValueField.class);
            if (defaultValueField != null) {
                if (defaultValueField.isDefault()) {
                    field = field2;
                    break;
                }
                field = field2;
            }
            i++;
        }
        // Null here makes resolveValue return null only if the key exists, otherwise throw.
        if (field == null) {
            return null;
        }
        // field.get(null) only works on static fields; setAccessible allows private ones.
        field.setAccessible(true);
        // Primitive types report names like "int", and arrays report descriptors like
        // "[Ljava.lang.String;", so matching is by exact name.
        String name = field.getType().getName();
        if (name.equals("double")) {
            return getSettingsValueProvider().provideDoubleValueImmediate(str, ((Double) field.get(null)).doubleValue());
        }
        if (name.equals("int")) {
            return getSettingsValueProvider().provideIntValueImmediate(str, ((Integer) field.get(null)).intValue());
        }
        if (name.equals("long")) {
            return getSettingsValueProvider().provideLongValueImmediate(str, ((Long) field.get(null)).longValue());
        }
        if (name.equals("boolean")) {
            return getSettingsValueProvider().provideBooleanValueImmediate(str, ((Boolean) field.get(null)).booleanValue());
        }
        if (name.equals("float")) {
            return getSettingsValueProvider().provideFloatValueImmediate(str, ((Float) field.get(null)).floatValue());
        }
        if (name.equals("[Ljava.lang.String;")) {
            return getSettingsValueProvider().provideStringArrayValueImmediate(str);
        }
        if (name.equals("java.lang.String")) {
            return getSettingsValueProvider().provideStringValueImmediate(str, (String) field.get(null));
        }
        // Any other type is deserialized by the provider into the field's type.
        return getSettingsValueProvider().provideCustomTypeValueImmediate(str, field.getType());
    }

    public final boolean isMockEnabled() {
        return SettingsMonitor.getInstance().isEnabled();
    }

    /**
     * Only String and these boxed types pass through unchanged; Short or Byte go through JSON
     * conversion.
     */
    public boolean isSupportedType(Object obj) {
        if (obj instanceof String) {
            return true;
        }
        if (obj instanceof Boolean) {
            return true;
        }
        if (obj instanceof Long) {
            return true;
        }
        if (obj instanceof Integer) {
            return true;
        }
        if (obj instanceof Float) {
            return true;
        }
        return obj instanceof Double;
    }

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
        T t = (T) getMockValue(value);
        if (t != null) {
            recordValue(value, t, "Settings");
            return t;
        }
        // The feature flag chooses typed immediate lookup over JSON debug lookup.
        Object immediateValue = FeatureFlags2.isEnabled() ? getImmediateValue(cls, value) : getDebugValue(cls, value);
        recordValue(value, immediateValue, "Settings");
        return (T) resolveValue(cls, value, immediateValue);
    }

    @Keep
    public SettingsValueProvider getSettingsValueProvider() {
        return this.valueProvider;
    }

    /**
     * Null with an existing key stays null; null without one takes the static default; other
     * values are converted to the annotated field's type.
     */
    public final <T> T resolveValue(Class cls, String str, Object obj) throws Throwable {
        if (obj == null) {
            if (DataProvider.getInstance().isKeyExists(str, false)) {
                return null;
            }
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            for (int i = 0; i < length; i++) {
                Field field = declaredFields[i];
                DefaultValueField defaultValueField = field.getAnnotation(DefaultValueField.class);
                if (defaultValueField != null) {
                    field.setAccessible(true);
                    // obj is null here, which works only for static fields.
                    return (T) field.get(obj);
                }
            }
        } else if (isSupportedType(obj)) {
            return (T) obj;
        } else {
            Field[] declaredFields2 = cls.getDeclaredFields();
            int length2 = declaredFields2.length;
            for (int i2 = 0; i2 < length2; i2++) {
                Field field2 = declaredFields2[i2];
                DefaultValueField defaultValueField2 = field2.getAnnotation(DefaultValueField.class);
                if (defaultValueField2 != null) {
                    // Round-trips the object through JSON to coerce it into the annotated field's
                    // type.
                    return JsonConverter.convert(JsonConverter.getInstance().toJson(obj), field2.getType());
                }
            }
        }
        // Reached only when the class has no DefaultValueField-annotated field.
        throw new Throwable();
    }
}
