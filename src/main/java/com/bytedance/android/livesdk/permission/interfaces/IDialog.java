/*
 * Contract for showing a dialog on an activity, given permission names, hint texts and an
 * operation callback.
 */
package com.bytedance.android.livesdk.permission.interfaces;

import android.app.Activity;

public interface IDialog {
    void showDialog(Activity activity, IOperation iOperation, String[] permissions, String[] hints);
}
