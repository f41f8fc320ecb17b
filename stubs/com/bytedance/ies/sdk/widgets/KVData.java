// Stand-in for the maker's widget framework (com.bytedance.ies.sdk.widgets): one key/value
// change that a DataCenter hands to its observers.
package com.bytedance.ies.sdk.widgets;

public class KVData {
    private final String key;
    private final Object data;

    public KVData(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(T defaultValue) {
        return data != null ? (T) data : defaultValue;
    }
}
