package com.bytedance.android.livesdkapi.depend;

/**
 * Marks a service the live SDK depends on and the host provides.
 */
public interface IDependency {
}
