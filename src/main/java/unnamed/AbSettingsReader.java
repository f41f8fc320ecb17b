/*
 * Resolves the value of a setting described by a class: the key comes from an annotation on the
 * class, the default comes from an annotated static field, and the experiment flag depends on
 * which annotations are present. The typed getters gather these three facts and pass them to a
 * by-key method. Once SettingsMonitor is enabled, that method reads from DataProvider and reports
 * the result; until then it falls back to ABTestManager's legacy lookup without reporting. One
 * shared instance is obtained through getInstance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.ies.abmock.datacenter.DataProvider;
import com.bytedance.ies.abmock.settings.SettingsKey;

import java.lang.reflect.Field;

public class AbSettingsReader {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    public volatile static AbSettingsReader instance;

    /**
     * Checks twice, once outside and once inside the class lock, so only one instance is created
     * even when several threads call at once.
     */
    public static AbSettingsReader getInstance() {
        if (instance == null) {
            synchronized (AbSettingsReader.class) {
                if (instance == null) {
                    instance = new AbSettingsReader();
                }
            }
        }
        return instance;
    }

    public int getIntSetting(Class clazz) {
        String key = getSettingKey(clazz);
        // The default field's value is unboxed to int here, so that field must hold an Integer; a
        // null or any other type fails at this line.
        int defaultValue = getFieldValue(clazz);
        boolean isABTestType = isAbEnabled(clazz);
        return getIntByKey(clazz, key, defaultValue, isABTestType);
    }

    public boolean getBooleanSetting(Class clazz) {
        String key = getSettingKey(clazz);
        // Kept boxed here and unboxed when passed on, so a null default field throws at that call.
        Boolean defaultValue = getFieldValue(clazz);
        boolean isABTestType = isAbEnabled(clazz);
        return getBooleanByKey(clazz, key, defaultValue, isABTestType);
    }

    public final String getSettingKey(Class clazz) {
        // Annotations are checked in a fixed order, so a class carrying several returns the
        // ConfigKey2 value first, then ABKey, then SettingsKey; with none of them the lookup
        // throws.
        ConfigKey2 configKey = (ConfigKey2) clazz.getAnnotation(ConfigKey2.class);
        if (configKey != null) {
            return configKey.value();
        }
        ABKey abKey = (ABKey) clazz.getAnnotation(ABKey.class);
        if (abKey != null) {
            return abKey.value();
        }
        SettingsKey settingsKey = (SettingsKey) clazz.getAnnotation(SettingsKey.class);
        if (settingsKey != null) {
            return settingsKey.value();
        }

        throw new RuntimeException("Can not find @ConfigKey or @ABKey or @SettingsKey in " + clazz.getName());
    }

    // Picks the annotated field marked as default, otherwise the last annotated one.
    @NonNull
    public final Field getGroupField(Class clazz) {
        Field field = null;
        for (Field f : clazz.getDeclaredFields()) {
            DefaultValueField group = f.getAnnotation(DefaultValueField.class);
            if (group != null) {
                field = f;
                if (group.isDefault()) {
                    break;
                }
            }
        }
        if (field == null) {
            throw new RuntimeException("Can not find @Group in " + clazz.getName());
        }
        field.setAccessible(true);
        return field;
    }

    public final <T> T getFieldValue(Class clazz) {
        Field groupField = getGroupField(clazz);
        try {
            // Passing null as the target reads the field as a static, and the unchecked cast is
            // only checked where the caller uses the result.
            return (T) groupField.get(null);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public final Class getFieldType(Class clazz) {
        Field groupField = getGroupField(clazz);
        return groupField.getType();
    }

    public final boolean isAbEnabled(Class clazz) {
        // A SettingsKey class is never treated as an experiment; any other class is one unless it
        // carries TypeMarker.
        SettingsKey settingsKey = (SettingsKey) clazz.getAnnotation(SettingsKey.class);
        if (settingsKey != null) {
            return false;
        }
        return clazz.getAnnotation(TypeMarker.class) == null;
    }

    @Deprecated
    @Nullable
    public Object getSettingValue(Class clazz) throws Throwable {
        String key = getSettingKey(clazz);
        boolean isABTestType = isAbEnabled(clazz);
        Class fieldType = getFieldType(clazz);
        // String arrays go through their own array lookup; every other field type is read by type
        // through getValueByKey.
        if (fieldType == String[].class) {
            return getStringArrayByKey(clazz, key, isABTestType);
        } else {
            return getValueByKey(clazz, key, isABTestType, fieldType);
        }
    }

    public final boolean isSettingsReady() {
        return SettingsMonitor.getInstance().isEnabled();
    }

    @Deprecated
    public int getIntByKey(Class group, String key, int defaultValue, boolean isABTestType) {
        if (isSettingsReady()) {
            // The value from DataProvider is reported to the monitor with the tag "AB" before it
            // is returned.
            int ret = DataProvider.getInstance().getIntValue(key, defaultValue, isABTestType);
            SettingsMonitor.getInstance().report(key, ret, "AB");
            return ret;
        } else {
            // Before the monitor is enabled, the legacy manager answers and nothing is reported.
            return ABTestManager.getInstance().getIntValueLegacy(group, isABTestType, key, 0, defaultValue);
        }
    }

    @Deprecated
    public boolean getBooleanByKey(Class group, String key, boolean defaultValue, boolean isABTestType) {
        if (isSettingsReady()) {
            boolean ret = DataProvider.getInstance().getBooleanValue(key, defaultValue, isABTestType);
            SettingsMonitor.getInstance().report(key, ret, "AB");
            return ret;
        } else {
            return ABTestManager.getInstance().getBooleanValueLegacy(group, isABTestType, key, 0, defaultValue);
        }
    }

    @Deprecated
    @Nullable
    public Object getValueByKey(Class group, String key, boolean isABTestType, Class fieldType) throws Throwable {
        if (isSettingsReady()) {
            Object ret = DataProvider.getInstance().getValue(key, isABTestType, fieldType);
            SettingsMonitor.getInstance().report(key, ret, "AB");
            return ret;
        } else {
            return ABTestManager.getInstance().getCustomTypeValue(group, isABTestType, key, 0, fieldType);
        }
    }

    @Deprecated
    @Nullable
    public Object getStringArrayByKey(Class group, String key, boolean isABTestType) throws Throwable {
        if (isSettingsReady()) {
            String[] ret = DataProvider.getInstance().getStringArrayValue(key, isABTestType);
            SettingsMonitor.getInstance().report(key, ret, "AB");
            return ret;
        } else {
            return ABTestManager.getInstance().getStringArrayValue(group, isABTestType, key, 0);
        }
    }
}
