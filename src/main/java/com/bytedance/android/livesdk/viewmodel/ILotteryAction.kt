package com.bytedance.android.livesdk.viewmodel

/**
 * An action sent to the lottery view model: starting a lottery or submitting to it.
 */
interface ILotteryAction
