/*
 * Supplies a permission-settings intent from an application context, plus two boolean queries
 * about camera checking.
 */
package com.bytedance.android.livesdk.permission.manufacture;

import android.content.Context;
import android.content.Intent;

public interface IManufacturer {
    Intent getPermissionSettingIntent(Context applicationContext);

    boolean checkCamera();

    boolean needCheckByChecker();
}
