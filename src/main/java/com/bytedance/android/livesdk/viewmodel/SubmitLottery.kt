/*
 * Marker lottery action that carries no data; @Keep protects it from code shrinking.
 */
package com.bytedance.android.livesdk.viewmodel

import androidx.annotation.Keep

@Keep
class SubmitLottery : ILotteryAction
