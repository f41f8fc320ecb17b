package com.bytedance.android.livesdkapi.commerce;

/**
 * A request that carries its config (such as the path a screenshot goes to) and is told the
 * result (null when it failed).
 */
public interface ConfigObserver {
    Object getConfig();

    void onChanged(Object value);
}
