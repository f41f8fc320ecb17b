/*
 * Holds the integer resource identifier for the application name string.
 */
package com.bytedance.geckox.debugtool;

public final class R$string {

    public static final int app_name = 0x7f100046;
}
