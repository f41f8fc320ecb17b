package unnamed;

import com.bytedance.ies.abmock.datacenter.DataProvider;

/**
 * Client A/B test values, read from the experiment values the server last sent; the default while
 * the key is not there.
 */
public final class ABTestValueProvider {
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String keyName, T defaultValue, Class<T> valueType, String description, boolean isTest) {
        Object value = DataProvider.getInstance().getValue(keyName, true, valueType);
        return value != null ? (T) value : defaultValue;
    }
}
