/*
 * FrameLayout subclass whose only constructor is protected and takes no arguments.
 */
package com.bytedance.android.livesdk.widget

import android.widget.FrameLayout

class BvLiveLoadingView protected constructor() : FrameLayout(null)
