/*
 * Shows a countdown in a text view, one step per second, and tells an optional listener about each
 * tick and about the end. startCountDown builds an RxJava interval that is observed on the main
 * thread. The subscription is kept in one field, so starting again or detaching from the window
 * disposes the running countdown.
 */
package com.bytedance.android.livesdk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.common.utility.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import unnamed.TimeFormatUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LiveTextView(
    context, attrs, defStyleAttr
) {

    private var disposable: Disposable ?= null
    private var countDownListener: CountDownListener ?= null

     abstract class CountDownListener {
         open fun onCountDownTick(view: TextView, secondsLeft: Long) = Unit
         open fun onCountDownFinish(view: TextView) = Unit
         open fun onCountDownReset(view: TextView) = Unit
    }

    fun startCountDown(resId: Int, startSeconds: Long, endSeconds: Long) {
        // This is an inclusive tick count: start 10 and end 8 give 3 ticks, showing 10, 9 and 8. A
        // zero or negative count means start is below end, and nothing is scheduled.
        val countDownSecond = startSeconds - endSeconds + 1

        if (countDownSecond <= 0) {
            return
        }

        // A countdown still running is replaced by this one.
        disposable?.dispose()
        // The initial delay is zero, so the first value appears at once rather than after one
        // second.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDownSecond)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The interval emits 0, 1, 2 and so on, so the value shown is startSeconds minus
                // the emission, which reaches endSeconds on the last tick.
                text = resources.getString(resId, TimeFormatUtils.formatSeconds(startSeconds - it))

                getCountDownListener(this@CountDownTextView)?.onCountDownTick(this@CountDownTextView, startSeconds - it)

                // last tick
                if (it == startSeconds - endSeconds) {
                    // On the final tick, finish and then reset follow that tick's text update and
                    // tick callback. The listener is read again for each call, so one set
                    // mid-countdown is used.
                    getCountDownListener(this@CountDownTextView)?.onCountDownFinish(this@CountDownTextView)
                    getCountDownListener(this@CountDownTextView)?.onCountDownReset(this@CountDownTextView)
                }
            }, CountDownErrorLogger)
    }

    /**
     * Errors are only logged, and the countdown stops without any finish or reset callback.
     */
    private object CountDownErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
             Logger.e(t.toString())
        }
    }

    private fun getCountDownListener(view: CountDownTextView): CountDownListener? {
        return view.countDownListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    fun setCountDownListener(listener: CountDownListener) {
        countDownListener = listener
    }
}
