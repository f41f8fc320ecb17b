// Stand-in for the effect platform SDK's ICache (effects are a host, not rebuilt): a cache of
// streams and strings by key.
package com.ss.android.ugc.effectmanager.common.cachemanager;

import java.io.InputStream;
import java.util.regex.Pattern;

public interface ICache {
    void clear();

    boolean has(String key);

    InputStream queryToStream(String key);

    String queryToValue(String key);

    boolean remove(String key);

    void removePattern(Pattern pattern);

    void removePattern(String pattern);

    long save(String key, InputStream inputStream);

    long save(String key, String value);
}
