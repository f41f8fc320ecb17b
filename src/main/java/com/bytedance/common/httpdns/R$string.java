/*
 * Holds int resource ids for three string resources named for relative times.
 */
package com.bytedance.common.httpdns;

public final class R$string {
    public static final int just_now = 2131755488;

    public static final int minutes_ago = 2131755598;

    public static final int hours_ago = 2131755476;
}
