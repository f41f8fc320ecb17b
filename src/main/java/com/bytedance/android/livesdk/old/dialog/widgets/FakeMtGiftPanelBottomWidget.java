/*
 * Abstract LiveWidget subclass with no members of its own.
 */
package com.bytedance.android.livesdk.old.dialog.widgets;

import com.bytedance.ies.sdk.widgets.LiveWidget;

public abstract class FakeMtGiftPanelBottomWidget extends LiveWidget {
}
