package com.bytedance.android.livesdk.report;

import android.app.Activity;

import com.bytedance.android.live.base.model.user.User;

/**
 * Reporting a user or a room: set up once, then a report dialog for the reported one.
 */
public interface IReportService {
    void init();

    void showReportDialog(Activity activity, int type, long id, User user, String enterFrom, boolean isWholePageReport);
}
