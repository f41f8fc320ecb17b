/*
 * Shows a full-screen login panel that can be swiped away, hosting AccountLogInFragment, and
 * reports the outcome to whoever launched it. The launch method picks between two result paths. A
 * FragmentActivity caller gets a per-launch lambda. Any other activity has its callback stored in
 * a shared companion field, which is fired by resultListener, back presses and swipe dismissal.
 * The fragment receives resultListener when it is created and again after the activity is
 * recreated. onDestroy clears the shared field.
 */
package com.bytedance.buzzvideo.account.impl.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.common.widget.SwipeDismissLayout
import com.google.android.material.animation.ArgbEvaluatorCompat
import unnamed.AccountLogInFragment
import unnamed.AppHolder
import unnamed.BDAccountDelegate
import unnamed.ColorUtils2
import unnamed.EmailRegisterTracker
import unnamed.getEventParamString
import unnamed.putEventParamFromMap
import unnamed.putEventParamString
import unnamed.putEventParams
import unnamed.setupWindowStyle
import unnamed.startActivityForResult2

/**
 * 集成登录面板
 */
@SuppressLint("MissingSuperCall")
class AccountLogInActivity : SwipeDismissActivity<AccountLogInFragment>() {

    /**
     * resultCallback is a single shared slot, so a second launch replaces a pending callback. Any
     * instance's onDestroy clears it.
     */
    companion object {

        // Callback from login
        var resultCallback: ((Boolean, String?) -> Unit)? = null

        fun launch(
            activity: Activity,
            from: String?,
            match: Map<String, Any?>?,
            request: Int,
            callback: ((Boolean, String?) -> Unit)?
        ) {
            val intent = Intent(activity, AccountLogInActivity::class.java)
            intent.putEventParamString("login_from", from)
            // Extra event parameters are only copied when the map is non-empty.
            if (!match.isNullOrEmpty()) {
                intent.putEventParamFromMap(match)
            }
            if (activity is FragmentActivity) {
                // On this path the callback reads the current login state from BDAccountDelegate
                // rather than the result code, and takes login_type from the returned data. The
                // request code is unused here.
                activity.startActivityForResult2(intent, null) { _, _, data ->
                    callback?.invoke(
                        BDAccountDelegate.instance(AppHolder.INST.app).isLogin,
                        data?.getStringExtra("login_type")
                    )
                }
            } else {
                // The stored callback lets resultListener, back presses and swipe dismissal reach
                // the caller. The result code still goes to onActivityResult.
                resultCallback = callback
                activity.startActivityForResult(intent, request)
            }
        }
    }

    /**
     * Maps success to RESULT_OK or RESULT_CANCELED and adds login_type only when it is non-empty.
     * For example, (false, null) sets RESULT_CANCELED with an empty intent. It then notifies the
     * stored callback and finishes.
     */
    private val resultListener = { success: Boolean, type: String? ->
        val ret = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        val intent = Intent()

        if (!type.isNullOrEmpty()) {
            intent.putExtra("login_type", type)
        }

        setResult(ret, intent)
        resultCallback?.invoke(success, type)
        finish()
    }

    override val fullScreen: Boolean
        get() = true

    override val enableSlideShowAnimation: Boolean
        get() = false

    override val contentLayoutId: Int
        get() = R.layout.account_swipe_dismiss_activity

    /**
     * Reports a failed login to the stored callback after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        resultCallback?.invoke(false, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从底部弹出的动画
        overridePendingTransition(R.anim.buzz_slide_enter_bottom_spring, 0)

        setupWindowStyle(true)
        // With no swipe layout, no drag listener is installed and dragging has no dimming or
        // dismiss callback.
        swipeLayout?.let {
            it.setOnDragLayoutListener(object : SwipeDismissLayout.OnDragListener {
                private val argbEvaluator = ArgbEvaluatorCompat()
                private val dimColor = ColorUtils2.instance.withAlpha(Color.BLACK, 0.5f)
                // Interpolates the background from transparent at progress 0 to the half-alpha
                // black at progress 1. At 0.5 it lies midway between the two colors.
                override fun onDragging(layout: SwipeDismissLayout, progress: Float) {
                    val color = argbEvaluator.evaluate(progress, Color.TRANSPARENT, dimColor)
                    layout.setBackgroundColor(color)
                }

                // Logs the dismissal with login_from, or an empty string if it is absent, then
                // reports failure to the stored callback.
                override fun onDragDismiss(layout: SwipeDismissLayout, direction: Int) {
                    super.onDragDismiss(layout, direction)
                    EmailRegisterTracker.logLoginDismiss(
                        mutableMapOf("login_from" to this@AccountLogInActivity.intent.getEventParamString("login_from").orEmpty())
                    )
                    resultCallback?.invoke(false, null)
                }

                override fun onDragReset(layout: SwipeDismissLayout) {
                }
            })
        }

        // On recreation, the fragment already in the container gets resultListener again so its
        // results still reach this activity instance.
        if (savedInstanceState != null) {
            val current = supportFragmentManager.findFragmentById(containerId)
            if (current is AccountLogInFragment) {
                current.setResultListener(resultListener)
            }
        }
    }

    /**
     * Clearing here prevents a later result from going to a callback left over from this launch.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultCallback = null
    }

    /**
     * The arguments always carry login_from, falling back to an empty string.
     * article_report_reasons is only included when it is non-empty.
     */
    override fun createFragment(): AccountLogInFragment {
        val i = AccountLogInFragment.newInstance(resultListener)
        val args = Bundle()
        val params = mutableMapOf("login_from" to intent.getEventParamString("login_from").orEmpty())
        intent.getEventParamString("article_report_reasons")
            .takeIf { !TextUtils.isEmpty(it) }
            ?.let { params["article_report_reasons"] = it }
        args.putEventParams(params)
        i.arguments = args
        return i
    }

}
