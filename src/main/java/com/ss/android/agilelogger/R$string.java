/*
 * Holds the generated integer resource ID for the app-name string.
 */
package com.ss.android.agilelogger;

public final class R$string {

    public static final int app_name = 2131755078;
}
