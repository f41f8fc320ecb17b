/*
 * An empty FrameLayout subclass with a protected constructor and null context.
 */
package com.bytedance.android.livesdk.chatroom.widget

import android.widget.FrameLayout

class AnimationLayer protected constructor() : FrameLayout(null)
