/*
 * Stores event parameters in a Bundle nested inside an Intent's extras under the key
 * "event_params_bundle", with a second, separate Bundle under "event_params_bundle_private".
 * getEventParamsBundle is the one path that every reader and writer of the public bundle goes
 * through. It creates and attaches an empty bundle when none exists, so even a read can add an
 * extra to the intent. Writers fetch that bundle, add a value, then put the bundle back under the
 * same key. The Opt readers also accept values stored as strings, converting them to boolean, int
 * or long, and otherwise fall back to a default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 用于向一个 Intent 中填入 event 打点参数。
 */
public final class EventParamUtils {

    /**
     * 从一个 String Json 中读取内容，并添入到现有的 EventParams 中；仅支持一层 K-V 解析，不支持嵌套解析。
     */
    public static final void combineEventParamWithJson(@NonNull Intent intent, @Nullable String jsonStr) {
        Intrinsics.checkNotNullParameter(intent, "$this$combineEventParamWithJson");
        try {
            // A null jsonStr returns quietly. A malformed string makes the JSONObject constructor
            // throw before any key is stored, and the exception is only logged, so the intent
            // keeps its parameters as they were.
            if (jsonStr == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Only top-level keys are visited, and each value goes through putEventParamAny. For
            // {"a":1,"b":"x","c":true}, a is stored as int 1 and b as string "x", while c and any
            // nested object or array are dropped.
            Iterator<String> iterator = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(iterator, "keys()");
            while (iterator.hasNext()) {
                String key = iterator.next();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                putEventParamAny(intent, key, jsonObject.opt(key));
            }
        } catch (Exception e) {
            ExceptionMonitor.Companion.getInstance().safeLogException(e);
        }
    }

    /**
     * 复制另一个 Intent 的打点参数，并与当前的打点参数合并
     */
    public static final Intent copyEventParamsFrom(@NonNull Intent target, @Nullable Intent intent) {
        Intrinsics.checkNotNullParameter(target, "$this$copyEventParamsFrom");
        // The source's parameters are copied into a fresh bundle, then the target's own are laid
        // over them, so the target wins on a shared key: source {a:1,b:2} with target {b:5} gives
        // {a:1,b:5}. Reading the source through getEventParamsBundle attaches an empty bundle to
        // it if it had none. Only the public bundle is merged; the private one is not touched.
        Bundle bundle = intent != null ? new Bundle(getEventParamsBundle(intent)) : new Bundle();
        bundle.putAll(getEventParamsBundle(target));
        // The merged bundle replaces the target's previous one.
        target.putExtra("event_params_bundle", bundle);
        return target;
    }

    /**
     * 兼容写法：当有值时，统一转换为 boolean 类型使用
     */
    public static final boolean getBooleanExtraOpt(@NonNull Intent intent, @NonNull String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(intent, "$this$getBooleanExtraOpt");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle bundle = intent.getExtras();
        Object getValue = bundle != null ? bundle.get(key) : null;
        if (getValue instanceof Boolean) {
            return ((Boolean) getValue).booleanValue();
        }
        // A string is parsed with Boolean.parseBoolean, so only "true" in any letter case gives
        // true. "1", "yes" or "" give false, not defaultValue.
        if (getValue instanceof String) {
            return Boolean.parseBoolean((String) getValue);
        }
        // Reached when the key is missing, when it holds another type, or when the intent has no
        // extras at all. In each of these cases getBooleanExtra returns defaultValue.
        return intent.getBooleanExtra(key, defaultValue);
    }

    public static /* synthetic */ boolean getBooleanExtraOpt$default(Intent intent, String key, boolean defaultValue, int defaultExtras, Object obj) {
        // Callers that leave out defaultValue set bit 2 in defaultExtras, which replaces the
        // passed value with false before delegating. No other bit has an effect.
        if ((defaultExtras & 2) != 0) {
            defaultValue = false;
        }
        return getBooleanExtraOpt(intent, key, defaultValue);
    }

    /**
     * 兼容写法：当有值时，统一转换为 boolean 类型使用
     */
    public static final boolean getBooleanOpt(@NonNull Bundle bundle, @NonNull String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(bundle, "$this$getBooleanOpt");
        Intrinsics.checkNotNullParameter(key, "key");
        Object getValue = bundle.get(key);
        if (getValue instanceof Boolean) {
            return ((Boolean) getValue).booleanValue();
        }
        if (getValue instanceof String) {
            return Boolean.parseBoolean((String) getValue);
        }
        // Bundle.getBoolean returns defaultValue for a missing key or for a value that is not a
        // boolean.
        return bundle.getBoolean(key, defaultValue);
    }

    public static /* synthetic */ boolean getBooleanOpt$default(Bundle bundle, String key, boolean defaultValue, int defaultExtras, Object obj) {
        // Same mask rule as getBooleanExtraOpt$default, applied to a Bundle.
        if ((defaultExtras & 2) != 0) {
            defaultValue = false;
        }
        return getBooleanOpt(bundle, key, defaultValue);
    }

    /**
     * 获取打点参数中的值
     */
    public static final int getEventParamInt(@NonNull Intent intent, @NonNull String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(intent, "$this$getEventParamInt");
        Intrinsics.checkNotNullParameter(key, "key");
        // Reads from the public event bundle through getIntOpt, so a string such as "42" yields
        // 42. The lookup attaches an empty bundle if the intent had none.
        return getIntOpt(getEventParamsBundle(intent), key, defaultValue);
    }

    @NonNull
    public static final Set<String> getEventParamKeySet(@NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "$this$getEventParamKeySet");
        // For an intent without parameters the set is empty, and the call leaves an empty bundle
        // attached.
        Set<String> keySet = getEventParamsBundle(intent).keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "getEventParamsBundle().keySet()");
        return keySet;
    }

    /**
     * 获取打点参数中的值
     */
    public static final long getEventParamLong(@NonNull Intent intent, @NonNull String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(intent, "$this$getEventParamLong");
        Intrinsics.checkNotNullParameter(key, "key");
        // Works like getEventParamInt but through getLongOpt. An int stored by putEventParam(int)
        // fails the Long check and falls to Bundle.getLong, which returns defaultValue.
        return getLongOpt(getEventParamsBundle(intent), key, defaultValue);
    }

    /**
     * 获取打点参数中的值
     */
    @Nullable
    public static final String getEventParamString(@NonNull Intent intent, @NonNull String key) {
        Intrinsics.checkNotNullParameter(intent, "$this$getEventParamString");
        Intrinsics.checkNotNullParameter(key, "key");
        Object getValue = getEventParamsBundle(intent).get(key);
        if (getValue == null) {
            return null;
        }
        // Any stored type is rendered with String.valueOf, so int 3 comes back as "3" and double
        // 1.5 as "1.5". Only an absent key gives null.
        return String.valueOf(getValue);
    }

    /**
     * 获取打点参数
     */
    @NonNull
    public static final Bundle getEventParamsBundle(@NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "$this$getEventParamsBundle");
        Bundle getBundle = intent.getBundleExtra("event_params_bundle");
        // Attaching an empty bundle when one is missing lets callers use the returned bundle
        // without a null check.
        if (getBundle == null) {
            getBundle = new Bundle();
            intent.putExtra("event_params_bundle", getBundle);
        }
        return getBundle;
    }

    /**
     * 获取不需要对外传递的打点参数
     */
    @NonNull
    public static final Bundle getEventParamsBundlePrivate(@NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "$this$getEventParamsBundlePrivate");
        Bundle getBundle = intent.getBundleExtra("event_params_bundle_private");
        // The private bundle has its own key. copyEventParamsFrom and the putEventParam overloads
        // never read or write it.
        if (getBundle == null) {
            getBundle = new Bundle();
            intent.putExtra("event_params_bundle_private", getBundle);
        }
        return getBundle;
    }

    /**
     * 兼容写法：当有值时，统一转换为 int 类型使用
     */
    public static final int getIntExtraOpt(@NonNull Intent intent, @NonNull String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(intent, "$this$getIntExtraOpt");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle bundle = intent.getExtras();
        Object getValue = bundle != null ? bundle.get(key) : null;
        if (getValue instanceof Integer) {
            return ((Number) getValue).intValue();
        }
        // A string is parsed with toIntOrNull. "12" gives 12, while "12.5", "" or a number outside
        // the int range gives defaultValue.
        if (getValue instanceof String) {
            try {
                Integer integer = StringsKt.toIntOrNull((String) getValue);
                return integer != null ? integer.intValue() : defaultValue;
            } catch (Exception e) {
                return defaultValue;
            }
        }
        // Reached for a missing key or another type. getIntExtra returns defaultValue for those,
        // so a Long stored under key is not narrowed to int.
        return intent.getIntExtra(key, defaultValue);
    }

    public static /* synthetic */ int getIntExtraOpt$default(Intent intent, String key, int defaultValue, int defaultExtras, Object obj) {
        // Bit 2 of the mask replaces defaultValue with 0.
        if ((defaultExtras & 2) != 0) {
            defaultValue = 0;
        }
        return getIntExtraOpt(intent, key, defaultValue);
    }

    /**
     * 兼容写法：当有值时，统一转换为 int 类型使用
     */
    public static final int getIntOpt(@NonNull Bundle bundle, @NonNull String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(bundle, "$this$getIntOpt");
        Intrinsics.checkNotNullParameter(key, "key");
        Object getValue = bundle.get(key);
        if (getValue instanceof Integer) {
            return ((Number) getValue).intValue();
        }
        if (getValue instanceof String) {
            try {
                Integer integer = StringsKt.toIntOrNull((String) getValue);
                return integer != null ? integer.intValue() : defaultValue;
            } catch (Exception e) {
                return defaultValue;
            }
        }
        // As in getIntExtraOpt, a Long or any other non-int value yields defaultValue here.
        return bundle.getInt(key, defaultValue);
    }

    /**
     * 兼容写法：当有值时，统一转换为 long 类型使用
     */
    public static final long getLongExtraOpt(@NonNull Intent intent, @NonNull String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(intent, "$this$getLongExtraOpt");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle bundle = intent.getExtras();
        Object getValue = bundle != null ? bundle.get(key) : null;
        // Only a boxed Long matches. An Integer skips this branch, and getLongExtra then returns
        // defaultValue instead of widening it.
        if (getValue instanceof Long) {
            return ((Number) getValue).longValue();
        }
        if (getValue instanceof String) {
            try {
                // "9000000000" parses to a long. Text that is not a whole number, or that exceeds
                // the long range, gives defaultValue.
                Long l = StringsKt.toLongOrNull((String) getValue);
                return l != null ? l.longValue() : defaultValue;
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return intent.getLongExtra(key, defaultValue);
    }

    public static /* synthetic */ long getLongExtraOpt$default(Intent intent, String key, long defaultValue, int defaultExtras, Object obj) {
        // Bit 2 of the mask replaces defaultValue with 0.
        if ((defaultExtras & 2) != 0) {
            defaultValue = 0;
        }
        return getLongExtraOpt(intent, key, defaultValue);
    }

    /**
     * 兼容写法：当有值时，统一转换为 long 类型使用
     */
    public static final long getLongOpt(@NonNull Bundle bundle, @NonNull String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(bundle, "$this$getLongOpt");
        Intrinsics.checkNotNullParameter(key, "key");
        Object getValue = bundle.get(key);
        // Same type rules as getLongExtraOpt, applied directly to a Bundle.
        if (getValue instanceof Long) {
            return ((Number) getValue).longValue();
        }
        if (getValue instanceof String) {
            try {
                Long l = StringsKt.toLongOrNull((String) getValue);
                return l != null ? l.longValue() : defaultValue;
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return bundle.getLong(key, defaultValue);
    }

    public static /* synthetic */ long getLongOpt$default(Bundle bundle, String key, long defaultValue, int defaultExtras, Object obj) {
        // Bit 2 replaces defaultValue with 0 before delegating to getLongOpt.
        if ((defaultExtras & 2) != 0) {
            defaultValue = 0;
        }
        return getLongOpt(bundle, key, defaultValue);
    }

    /**
     * 加入 int 打点参数
     */
    @NonNull
    public static final Intent putEventParam(@NonNull Intent intent, @NonNull String key, int value) {
        Intrinsics.checkNotNullParameter(intent, "$this$putEventParam");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle eventParams = getEventParamsBundle(intent);
        eventParams.putInt(key, value);
        // The bundle is put back under the same key. putExtra returns the intent, so calls can be
        // chained.
        return intent.putExtra("event_params_bundle", eventParams);
    }

    /**
     * 加入 long 打点参数
     */
    @NonNull
    public static final Intent putEventParam(@NonNull Intent intent, @NonNull String key, long value) {
        Intrinsics.checkNotNullParameter(intent, "$this$putEventParam");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle eventParams = getEventParamsBundle(intent);
        // The value is stored as a long, so getEventParamInt will not read it back;
        // getEventParamLong or getEventParamString will.
        eventParams.putLong(key, value);
        return intent.putExtra("event_params_bundle", eventParams);
    }

    /**
     * 加入 string 打点参数
     */
    @NonNull
    public static final Intent putEventParam(@NonNull Intent intent, @NonNull String key, @Nullable String value) {
        Intrinsics.checkNotNullParameter(intent, "$this$putEventParam");
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value is skipped entirely: any existing entry under key is kept and no bundle is
        // created.
        if (value != null) {
            Bundle eventParams = getEventParamsBundle(intent);
            eventParams.putString(key, value);
            return intent.putExtra("event_params_bundle", eventParams);
        }
        return intent;
    }

    public static final void putEventParamAny(@NonNull Intent intent, @NonNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(intent, "$this$putEventParamAny");
        Intrinsics.checkNotNullParameter(key, "key");
        // The bundle is fetched and re-attached even when value matches none of the branches.
        Bundle eventParams = getEventParamsBundle(intent);
        // Only String, Integer, Long, Float and Double are stored. Boolean, null and any other
        // object leave the bundle unchanged, so a null value does not clear an existing entry.
        if (value instanceof String) {
            eventParams.putString(key, (String) value);
        } else if (value instanceof Integer) {
            eventParams.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            eventParams.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Float) {
            eventParams.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Double) {
            eventParams.putDouble(key, ((Number) value).doubleValue());
        }
        intent.putExtra("event_params_bundle", eventParams);
    }

    /**
     * 将一个 String Map 添入到现有的 EventParams 中。
     */
    public static final void putEventParamFromMap(@NonNull Intent intent, @NonNull Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(intent, "$this$putEventParamFromMap");
        Intrinsics.checkNotNullParameter(params, "params");
        // Entries are applied in the map's iteration order, each through putEventParamAny and its
        // type filter. Keys already in the bundle are overwritten.
        for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
            putEventParamAny(intent, entry.getKey(), entry.getValue());
        }
    }

    /**
     * 配合 {@link #getEventParamsBundle } 使用
     */
    @NonNull
    public static final Intent putEventParamsBundle(@NonNull Intent intent, @NonNull Bundle eventParams) {
        Intrinsics.checkNotNullParameter(intent, "$this$putEventParamsBundle");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        // Replaces the whole public bundle, so parameters added earlier are gone unless
        // eventParams already holds them. getEventParamsBundle then returns this bundle.
        return intent.putExtra("event_params_bundle", eventParams);
    }

    /**
     * 设置不需要对外传递的打点参数
     */
    @NonNull
    public static final Intent putEventParamsBundlePrivate(@NonNull Intent intent, @NonNull Bundle eventParams) {
        Intrinsics.checkNotNullParameter(intent, "$this$putEventParamsBundlePrivate");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        // Replaces the private bundle under its own key; nothing in this class merges it.
        return intent.putExtra("event_params_bundle_private", eventParams);
    }
}
