/*
 * Holds a single int constant, app_name, as a fixed resource identifier.
 */
package com.bytedance.bdturing.setting;

public final class R$string {
    public static final int app_name = 2131755078;
}
