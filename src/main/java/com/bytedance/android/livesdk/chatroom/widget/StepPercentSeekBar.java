/*
 * A seek bar that turns its progress into a percent between 0 and maxPercent, rounded to multiples
 * of 10. While the user drags, each change is snapped and reported to the listener without moving
 * the thumb. On release the thumb moves to the snapped value. setPercent sets and reports a value
 * directly. maxPercent must be nonzero, since updateProgress divides by it.
 */
package com.bytedance.android.livesdk.chatroom.widget;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.bytedance.android.livesdk.R;

/**
 * 封装了互动设置进度条的常用逻辑
 */

public class StepPercentSeekBar extends AppCompatSeekBar implements
        SeekBar.OnSeekBarChangeListener {
    public interface OnPercentChangeListener {
        void onChange(int percent);
    }

    public int percent;

    //百分之几
    public int maxPercent;

    public OnPercentChangeListener changeListener;

    protected StepPercentSeekBar() {
        super(null);
    }

    public int getPercent() {
        return percent;
    }

    //按10的步长取整
    public final void snapPercent() {
        int curPercent = getProgress() * maxPercent / 100;
        // Rounds to the nearest multiple of 10, with 5 rounding up. With maxPercent 200, progress
        // 37 gives 74 and becomes 70, while progress 38 gives 76 and becomes 80.
        int diff = curPercent % 10;
        if (diff == 0) {
            percent = curPercent;
        } else {
            percent = diff < 5 ? (curPercent / 10) * 10 :
                    (curPercent / 10) * 10 + 10;
        }
    }

    public final void updateProgress() {
        // The inverse of the scaling in snapPercent: percent 80 with maxPercent 200 gives progress
        // 40, using integer division.
        setProgress(percent * 100 / maxPercent);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean
            isFromUser) {
        if (isFromUser && changeListener != null) {
            // Only user-driven changes with a listener set update percent here. Programmatic
            // progress changes leave percent as it was.
            snapPercent();
            changeListener.onChange(percent);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        // Snapping again before moving the thumb makes the bar land on the percent last reported.
        snapPercent();
        updateProgress();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setProgressDrawable(getResources().getDrawable(enabled ? R.drawable.ttlive_bg_interact_setting_progress
                : R.drawable.ttlive_bg_interact_setting_progress_disabled));
        setThumb(getResources().getDrawable(enabled ? R.drawable.ttlive_shape_interact_setting_progress
                : R.drawable.ttlive_shape_interact_setting_progress_disabled));
    }

    public void setOnPercentChangeListener(OnPercentChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setPercent(int percent) {
        // Out-of-range values are ignored silently, with no progress change and no callback.
        if (percent < 0 || percent > maxPercent) {
            return;
        }
        this.percent = percent;
        updateProgress();
        if (changeListener != null) {
            changeListener.onChange(this.percent);
        }
    }
}
