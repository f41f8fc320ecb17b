/*
 * Three long values, zero by default; @Keep stops code shrinking from removing or renaming them.
 */
package com.bytedance.android.livesdkapi.model

import androidx.annotation.Keep

@Keep
data class LatestLiveData(
    val latestRoomId: Long = 0,
    val latestLeaveTime: Long = 0,
    val latestDuration: Long = 0
)
