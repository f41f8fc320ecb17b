/*
 * Empty @Keep subclass that inherits all of its behavior from RankService.
 */
package com.bytedance.android.livesdk.rank.api;

import androidx.annotation.Keep;

import com.bytedance.android.livesdk.rank.impl.RankService;

@Keep
public class IRankService$$Impl extends RankService {
}
