/*
 * Declares one contract that supplies a LiveRecyclableWidget subclass as a class object rather
 * than as an instance.
 */
package com.bytedance.android.livesdk.chatroom.viewmodule

import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget

interface FakePkPunishEffectWidget {
    fun provideWidgetClass(): Class<out LiveRecyclableWidget>
}
