package com.bytedance.android.livesdk.chatroom.viewmodule

import android.annotation.SuppressLint
import android.widget.TextView
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.R
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget
import java.text.SimpleDateFormat
import java.util.TimeZone
import androidx.core.view.OneShotPreDrawListener

class LiveElapsedTimeWidget : LiveRecyclableWidget() {

    var startTime = 0L

    // Formats a duration, so it is rendered in UTC without any zone offset
    @SuppressLint("SimpleDateFormat")
    val timeFormat = SimpleDateFormat("HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val ticker = ElapsedTimeTicker()

    override fun getLayoutId(): Int {
        return R.layout.ttlive_layout_elapsed_time
    }

    @SuppressLint("SetTextI18n")
    override fun onInit(args: Array<Any>?) {
        contentView?.findViewById<LiveTextView>(R.id.elapsed_time_tv)?.also {
            // Pins the width before drawing so changing digits do not resize it.
            it.viewTreeObserver.addOnPreDrawListener(
                OneShotPreDrawListener.add(it, MeasuredWidthSetter(it))
            )
        }
    }

    override fun onLoad(args: Array<Any>?) {
    }

    override fun onUnload() {
        // Removes every pending ticker post, ending the once-per-second chain.
        contentView?.removeCallbacks(ticker)
    }

    fun startTimer() {
        // Each start resets the elapsed count to zero.
        startTime = System.currentTimeMillis()
        contentView?.post(ticker)
    }

    @SuppressLint("LogUsage")
    fun updateElapsedText(now: Long) {
        // Treated as a time of day in UTC, so 3,725,000 ms shows "01:02:05"; the hour field wraps
        // back to 00 at 24 hours.
        val elapsed = now - startTime
        contentView?.findViewById<LiveTextView>(R.id.elapsed_time_tv)?.text = timeFormat.format(elapsed)
    }

    // Refreshes the elapsed time once per second while the content view exists
    inner class ElapsedTimeTicker : Runnable {
        override fun run() {
            updateElapsedText(System.currentTimeMillis())
            // Reposts itself, so ticking continues until onUnload removes it or the content view
            // is gone.
            contentView?.postDelayed(this, 1_000L)
        }
    }

    // Fixes the view's width to its measured width so the text does not jitter
    private class MeasuredWidthSetter(private val view: TextView): Runnable {
        override fun run() {
            view.width = view.measuredWidth
        }
    }
}
