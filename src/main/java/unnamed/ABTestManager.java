/*
 * Resolves A/B experiment values for settings classes that carry an ABKey annotation and a static
 * DefaultValueField field. In mock mode, as reported by SettingsMonitor, the get...Value methods
 * other than getDebugValue hand off to AbSettingsReader. Otherwise a value comes, in order, from
 * the mock config, the per-class cache, a reflective client experiment or the value provider, with
 * the class's default field as the last resort. Getters report resolved values to SettingsMonitor
 * under the experiment key and, when caching applies, store them in mValueCache under the settings
 * class name.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import com.bytedance.ies.abmock.datacenter.ABValueProvider;
import com.bytedance.ies.abmock.datacenter.DataProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ABTestManager {
    /**
     * Created lazily by getInstance; volatile so that double-checked locking publishes a fully
     * constructed instance to other threads.
     */
    public static volatile ABTestManager sInstance;

    /**
     * Source of live experiment values. Nothing in this class assigns it, so it must be set before
     * any non-mock lookup reaches the provider.
     */
    public ABValueProvider mValueProvider;
    /**
     * Resolved values keyed by settings class name; resolveValue also passes the class name as
     * getDebugValue's cacheKey. getMockValue reads it only when trackCache is true.
     */
    public Map<String, Object> mValueCache = new ConcurrentHashMap<>();

    public static ABTestManager getInstance() {
        if (sInstance == null) {
            synchronized (ABTestManager.class) {
                if (sInstance == null) {
                    sInstance = new ABTestManager();
                }
            }
        }
        return sInstance;
    }

    public final void reportValue(String key, Object value, String type) {
        SettingsMonitor.getInstance().reportValue(key, value, type);
    }

    /**
     * Returns the ABKey annotation's value, or null when the class lacks the annotation, in which
     * case getValue throws.
     */
    @Nullable
    public final String getExperimentKey(Class settingsCls) {
        ABKey abKey = (ABKey) settingsCls.getAnnotation(ABKey.class);
        if (abKey != null) {
            return abKey.value();
        }
        return null;
    }

    /**
     * Any Throwable yields false. That includes the one getValue throws when neither a value nor a
     * default exists, and the failed unboxing of a null result.
     */
    public boolean getBooleanValue(Class settingsCls) {
        if (isMockEnabled()) {
            return (boolean) AbSettingsReader.getInstance().getBooleanSetting(settingsCls);
        }
        try {
            //noinspection unchecked
            return (boolean) getValue(settingsCls);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Looks up an explicit abKey instead of the annotation: first the mock config or per-class
     * cache, then the provider with defaultValue, caching and reporting the result. Any failure is
     * retried through getBooleanValue, which goes by the class annotation.
     */
    @Deprecated
    public boolean getBooleanValueLegacy(Class settingsCls, boolean trackCache, String abKey, int abVersion, boolean defaultValue) {
        if (isMockEnabled()) {
            return (boolean) AbSettingsReader.getInstance().getBooleanByKey(settingsCls, abKey, defaultValue, trackCache);
        }
        try {
            Object mockValue = getMockValue(settingsCls, trackCache, abKey);
            if (mockValue != null) {
                reportValue(abKey, mockValue, "AB");
                return (boolean) mockValue;
            }
            Boolean value = mValueProvider.provideBooleanValue(abKey, defaultValue);
            cacheValue(settingsCls, trackCache, value);
            reportValue(abKey, value, "AB");
            return value;
        } catch (Throwable e) {
            e.printStackTrace();
            return getBooleanValue(settingsCls);
        }
    }

    /**
     * Converts the provider's debug JSON for abKey to the type of the first field carrying
     * DefaultValueField, whether or not that field is marked default, and caches the result under
     * cacheKey. Any failure, such as a class with no such field, is logged and yields null.
     */
    public final <T> T getDebugValue(Class settingsCls, String cacheKey, String abKey, boolean trackCache) {
        try {
            JsonElement settingsExp = mValueProvider.provideDebugValue(abKey);
            Field targetField = null;
            for (Field field : settingsCls.getDeclaredFields()) {
                DefaultValueField annotation = field.getAnnotation(DefaultValueField.class);
                if (annotation != null) {
                    targetField = field;
                    break;
                }
            }

            T result = (T) JsonConverter.getInstance().fromJson(settingsExp, targetField.getType());
            putCache(cacheKey, trackCache, result);
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as getBooleanValue; any failure yields 0.
     */
    public int getIntValue(Class settingsCls) {
        if (isMockEnabled()) {
            return (int) AbSettingsReader.getInstance().getIntSetting(settingsCls);
        }
        try {
            //noinspection unchecked
            return (int) getValue(settingsCls);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Int counterpart of getBooleanValueLegacy, with the same lookup order and a fallback to
     * getIntValue.
     */
    @Deprecated
    public int getIntValueLegacy(Class settingsCls, boolean trackCache, String abKey, int abVersion, int defaultValue) {
        if (isMockEnabled()) {
            return (int) AbSettingsReader.getInstance().getIntByKey(settingsCls, abKey, defaultValue, trackCache);
        }
        try {
            Object mockValue = getMockValue(settingsCls, trackCache, abKey);
            if (mockValue != null) {
                reportValue(abKey, mockValue, "AB");
                return (int) mockValue;
            }
            Integer value = mValueProvider.provideIntValue(abKey, defaultValue);
            cacheValue(settingsCls, trackCache, value);
            reportValue(abKey, value, "AB");
            return value;
        } catch (Throwable e) {
            e.printStackTrace();
            return getIntValue(settingsCls);
        }
    }

    /**
     * Returns the value resolved for the ABKey experiment key, null when DataProvider already
     * holds that key, or else the static default field's value; throws when none of these applies.
     */
    @Deprecated
    public <T> T getValue(Class settingsCls) throws Throwable {
        if (isMockEnabled()) {
            return (T) AbSettingsReader.getInstance().getSettingValue(settingsCls);
        }
        String experimentKey = getExperimentKey(settingsCls);
        Field[] fields;
        if (experimentKey != null) {
            // Classes annotated with TypeMarker are resolved without the cache.
            Object result = resolveValue(settingsCls, experimentKey, isCacheable(settingsCls));
            if (result != null) {
                reportValue(experimentKey, result, "AB");
                return (T) result;
            }
            if (DataProvider.getInstance().isKeyExists(experimentKey, true)) {
                // DataProvider 中已存在该 key 时直接返回 null
                return null;
            }

            // Reached only when nothing resolved and DataProvider lacks the key. The first field
            // marked isDefault supplies the value, read statically; an IllegalAccessException
            // moves on to the next field.
            fields = settingsCls.getDeclaredFields();
            if (fields != null) {
                for (Field field : fields) {
                    DefaultValueField annotation = field.getAnnotation(DefaultValueField.class);
                    if (annotation != null && annotation.isDefault()) {
                        try {
                            field.setAccessible(true);
                            reportValue(experimentKey, field.get(null), "AB");
                            return (T) field.get(null);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Raised when there is no ABKey or no readable default field; getBooleanValue and
        // getIntValue turn it into false or 0.
        throw new Throwable();
    }

    /**
     * Order: mock config or cache, then, for client experiments, a reflective call to a method
     * named abKey. Otherwise it uses the provider typed by the default field when FeatureFlags is
     * enabled, or else the debug JSON value. Each source's non-null result is cached under the
     * class name when trackCache is set.
     */
    @Nullable
    @Deprecated
    public Object resolveValue(Class settingsCls, String abKey, boolean trackCache) {
        String key = settingsCls.getName();
        Object result = getMockValue(settingsCls, trackCache, abKey);
        if (result != null) {
            return result;
        }

        if (isClientExperiment(settingsCls)) {
            result = getClientExperiment(abKey);
            if (result != null) {
                putCache(key, trackCache, result);
            }
            return result;
        }

        if (FeatureFlags.isEnabled()) {
            result = getDefaultValue(settingsCls, abKey);
            putCache(key, trackCache, result);
        } else {
            result = getDebugValue(settingsCls, key, abKey, trackCache);
        }
        return result;
    }

    /**
     * Unlike the boolean and int variants, failures propagate to the caller. A null provider
     * result is still reported, but putCache does not store it.
     */
    @Deprecated
    public <T> T getStringArrayValue(Class settingsCls, boolean trackCache, String abKey, int abVersion) throws Throwable {
        if (isMockEnabled()) {
            return (T) AbSettingsReader.getInstance().getStringArrayByKey(settingsCls, abKey, trackCache);
        }
        Object mockValue = getMockValue(settingsCls, trackCache, abKey);
        if (mockValue != null) {
            reportValue(abKey, mockValue, "AB");
            return (T) mockValue;
        }
        String[] value = mValueProvider.provideStringArrayValue(abKey);
        cacheValue(settingsCls, trackCache, value);
        reportValue(abKey, value, "AB");
        return (T) value;
    }

    /**
     * Same flow as getStringArrayValue, with the provider converting the value to type.
     */
    @Deprecated
    public <T> T getCustomTypeValue(Class settingsCls, boolean trackCache, String abKey, int abVersion, Class type) throws Throwable {
        if (isMockEnabled()) {
            return (T) AbSettingsReader.getInstance().getValueByKey(settingsCls, abKey, trackCache, type);
        }
        Object mockValue = getMockValue(settingsCls, trackCache, abKey);
        if (mockValue != null) {
            reportValue(abKey, mockValue, "AB");
            return (T) mockValue;
        }
        Object value = mValueProvider.provideCustomTypeValue(abKey, type);
        cacheValue(settingsCls, trackCache, value);
        reportValue(abKey, value, "AB");
        return (T) value;
    }

    /**
     * Picks the field marked isDefault, or the last field carrying DefaultValueField when none is
     * marked; e.g. annotated fields A, B(default), C pick B, while A, C pick C. Returns null when
     * there is no annotated field or on IllegalAccessException.
     */
    public final Object getDefaultValue(Class settingsCls, String abKey) {
        Field valueField = null;
        DefaultValueField annotation;
        for (Field field : settingsCls.getDeclaredFields()) {
            annotation = field.getAnnotation(DefaultValueField.class);
            if (annotation != null) {
                valueField = field;
                if (annotation.isDefault()) {
                    break;
                }
            }
        }

        if (valueField != null) {
            valueField.setAccessible(true);
            String type = valueField.getType().getName();
            try {
                Object result;
                // Class.getName gives primitive names such as "int" and the descriptor
                // "[Ljava.lang.String;" for String[]. The field's static value is the provider
                // fallback only for primitives and String; String arrays and other types get none.
                switch (type) {
                    case "int":
                        result = mValueProvider.provideIntValue(abKey, (int) valueField.get(null));
                        break;
                    case "boolean":
                        result = mValueProvider.provideBooleanValue(abKey, (boolean) valueField.get(null));
                        break;
                    case "long":
                        result = mValueProvider.provideLongValue(abKey, (long) valueField.get(null));
                        break;
                    case "double":
                        result = mValueProvider.provideDoubleValue(abKey, (double) valueField.get(null));
                        break;
                    case "float":
                        result = mValueProvider.provideFloatValue(abKey, (float) valueField.get(null));
                        break;
                    case "java.lang.String":
                        result = mValueProvider.provideStringValue(abKey, (String) valueField.get(null));
                        break;
                    case "[Ljava.lang.String;":
                        result = mValueProvider.provideStringArrayValue(abKey);
                        break;
                    default:
                        result = mValueProvider.provideCustomTypeValue(abKey, valueField.getType());
                        break;
                }
                return result;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The mock config wins only when its own enabled flag and SettingsMonitor.isMockActive both
     * hold, and it is looked up by abKey. The cache is looked up by class name, and only when
     * trackCache is true. Null means neither had a value.
     */
    public final Object getMockValue(Class settingsCls, boolean trackCache, String abKey) {
        if (SettingsMonitor.getInstance().getMockConfig().isEnabled() && SettingsMonitor.getInstance().isMockActive()) {
            Object mockValue = SettingsMonitor.getInstance().getMockConfig().get(abKey);
            if (mockValue != null) {
                AbLogger.log(settingsCls.getName() + " use mock data!!");
                return mockValue;
            }
        }

        if (trackCache) {
            Object value = mValueCache.get(settingsCls.getName());
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Calls a no-argument static method named methodName on ClientExpManager through reflection. A
     * missing class or method, or any exception from the call, is logged and gives null.
     */
    public final Object getClientExperiment(String methodName) {
        try {
            Class<?> targetCls = Class.forName("com.bytedance.ies.abmock.ClientExpManager");
            Method method = targetCls.getDeclaredMethod(methodName);
            return method.invoke(null);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unannotated classes are not client experiments.
     */
    public final boolean isClientExperiment(Class settingsCls) {
        ABKey abKey = (ABKey) settingsCls.getAnnotation(ABKey.class);
        if (abKey != null) {
            return abKey.clientExperiment();
        }
        return false;
    }

    public final boolean isCacheable(Class settingsCls) {
        return settingsCls.getAnnotation(TypeMarker.class) == null;
    }

    public final void cacheValue(Class settingsCls, boolean trackCache, Object value) {
        putCache(settingsCls.getName(), trackCache, value);
    }

    /**
     * Skips the write when trackCache is false or value is null; the null check also matters
     * because ConcurrentHashMap rejects null values.
     */
    public final void putCache(String key, boolean trackCache, Object value) {
        if (trackCache && value != null) {
            mValueCache.put(key, value);
        }
    }

    /**
     * Mock mode follows SettingsMonitor.isEnabled, which is separate from the mock config flags
     * checked in getMockValue.
     */
    public final boolean isMockEnabled() {
        return SettingsMonitor.getInstance().isEnabled();
    }

}
