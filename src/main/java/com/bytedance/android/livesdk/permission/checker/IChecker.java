/*
 * Contract for testing whether a given context holds a named permission.
 */
package com.bytedance.android.livesdk.permission.checker;

import android.content.Context;

public interface IChecker {
    boolean check(Context context, String permission);
}
