package com.bytedance.android.livesdkapi.util.url;

/**
 * A name and its value, such as one parameter of a url's query.
 */
public interface NameValuePair {
    String getName();

    String getValue();
}
