package com.bytedance.android.live.utility;

import android.content.Context;

import com.bytedance.android.live.base.model.user.User;

/**
 * Opens the report dialog for a user.
 */
public interface IOpenReportDialog {
    void openReportDialog(Context context, User user);
}
