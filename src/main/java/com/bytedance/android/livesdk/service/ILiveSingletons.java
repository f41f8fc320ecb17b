/*
 * Exposes the report service through one accessor, reached from ILiveInternalService.singletons().
 */
package com.bytedance.android.livesdk.service;

import com.bytedance.android.livesdk.report.IReportService;

public interface ILiveSingletons {
    IReportService reportService();
}
