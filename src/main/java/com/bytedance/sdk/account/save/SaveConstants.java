package com.bytedance.sdk.account.save;

/**
 * The save API's defaults: a, how many saved logins are kept when the login-info config names no
 * "max_cache".
 */
public final class SaveConstants {
    public static final int a = 5;
}
