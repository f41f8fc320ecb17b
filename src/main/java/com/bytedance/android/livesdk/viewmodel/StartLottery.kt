package com.bytedance.android.livesdk.viewmodel

import androidx.annotation.Keep

/**
 * @param localDrawTime 本地开奖时间
 */
@Keep
data class StartLottery(
    val lotteryId: Long,
    val roomId: Long,
    val anchorId: Long,
    val userId: Long,
    val localDrawTime: Long
) : ILotteryAction
