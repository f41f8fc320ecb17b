/*
 * Re-exposes AppLog.ConfigUpdateListener under this package without adding any members.
 */
package com.bytedance.common.applog.listener

import com.ss.android.common.applog.AppLog

interface IConfigUpdateListener : AppLog.ConfigUpdateListener
