/*
 * DmtRadioButton subclass with no members of its own.
 */
package com.bytedance.android.live.core.widget;

import com.bytedance.ies.dmt.ui.widget.DmtRadioButton;

public class LiveRadioButton extends DmtRadioButton {
}
