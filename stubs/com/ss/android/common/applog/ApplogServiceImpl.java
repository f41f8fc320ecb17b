// Stand-in for the log SDK's ApplogServiceImpl: its implementation of ApplogService, built by the
// app's service factory.
package com.ss.android.common.applog;

import com.service.middleware.applog.ApplogService;

public class ApplogServiceImpl implements ApplogService {
}
