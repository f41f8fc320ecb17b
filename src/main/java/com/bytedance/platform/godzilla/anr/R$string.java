/*
 * Holds one resource identifier constant for the app name string.
 */
package com.bytedance.platform.godzilla.anr;

public final class R$string {
    public static final int app_name = 2131755078;
}
