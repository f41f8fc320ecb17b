// Stand-in for the push SDK settings' Storage: where a local settings class keeps its values.
package com.bytedance.push.settings.storage;

public interface Storage {
    String getString(String key, String defaultValue);
}
