/*
 * Defines a seek-bar change listener that also reports whether tracking is active.
 */
package com.bytedance.buzzvideo.video.impl.contract

interface VideoLayerContract {
    interface SeekBar : android.widget.SeekBar.OnSeekBarChangeListener {
        fun isTrackingSeekBar(): Boolean
    }
}
