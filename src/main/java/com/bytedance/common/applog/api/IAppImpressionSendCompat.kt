/*
 * Declares hooks for starting an impression session by id, saving a manager's impression data to a
 * database, and sending stored data for a session.
 */
package com.bytedance.common.applog.api

import com.bytedance.article.common.impression.v2.BDImpressionManager

interface IAppImpressionSendCompat {

    fun onNewImpressionSessionStart(newSessionId: Long)

    fun saveImpressionDataToDB(impressionManager: BDImpressionManager)

    fun sendImpressionInDb(sessionId: Long)
}
