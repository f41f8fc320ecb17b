/*
 * Bridge method that shows a native confirm dialog described by JSON params and reports which
 * button was tapped. invoke accepts only type "confirm"; showConfirmDialog builds a non-cancelable
 * modal with optional title, text, corner radius and up to two colored buttons. Each button
 * finishes the call with code 1 and "left" or "right" before dismissing. Any other type, or any
 * exception while building, finishes with failure instead.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod

/**
 * "type": "confirm"：表示弹窗中间为Text，添加信息提示文本
 */
class ConfirmDialogMethod : BaseStatefulMethod<ConfirmDialogMethod.Params, ConfirmDialogMethod.Result>() {

    override fun invoke(params: Params, context: ComponentHolder) {
        try {
            when (params.type) {
                "confirm" -> showConfirmDialog(params, context.getContext())
                else -> finishWithFailure()
            }
        } catch (t: Throwable) {
            finishWithFailure()
            AppLogger.getInstance().log(Log.WARN, t.stackTrace)
        }
    }

    fun showConfirmDialog(
        params: Params,
        context: Context
    ) {
        // Starts as a no-op; the click listeners call whatever this holds at click time, which by
        // then is the dismiss lambda assigned after show().
        var dialog = {}
        val builder =
            LiveModalDialog.Builder(context)
        params.title?.let { builder.setTitle(it) }
        params.text?.let { builder.setContent(it) }
        // The float radius is truncated, e.g. 12.7 becomes 12.
        params.cornerRadius?.let { builder.setCornerRadius(it.toInt()) }
        // Back presses and outside taps don't close it, so a button is the only way out; a null or
        // empty button text adds no button at all.
        builder.setCancelable(false)
        params.rightButtonText?.let { right ->
            if (right.isNotEmpty()) {
                val spannableString = SpannableString(right)
                // The color span covers the whole label, from 0 to its length.
                params.rightButtonTextColor?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor(it)),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                builder.setPositiveButton(
                    spannableString,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, pos: Int) {
                            // The result reaches the caller before the dialog is dismissed.
                            finishWithResult(Result(code= 1 , action= "right"))
                            dialog()
                        }
                    })
            }
        }

        params.leftButtonText?.let { left ->
            if (left.isNotEmpty()) {
                val spannableString = SpannableString(left)
                params.leftButtonTextColor?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor(it)),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                builder.setNegativeButton(
                    spannableString,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, pos: Int) {
                            finishWithResult(Result(code= 1 , action= "left"))
                            dialog()
                        }
                    }
                )
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
        // Assigned right after show() on the same thread; clicks can only arrive later, so
        // dialog() then dismisses this dialog.
        dialog = { alertDialog?.dismiss() }
    }

    data class Params(
        @field:SerializedName("type")
        var type: String? = null,

        @field:SerializedName("title")
        var title: String? = null,

        @field:SerializedName("text")
        var text: String? = null,

        @field:SerializedName("left_button_text")
        var leftButtonText: String? = null,

        @field:SerializedName("left_button_text_color")
        var leftButtonTextColor: String? = null,

        @field:SerializedName("right_button_text")
        var rightButtonText: String? = null,

        @field:SerializedName("right_button_text_color")
        var rightButtonTextColor: String? = null,

        @field:SerializedName("corner_radius")
        var cornerRadius: Float? = null

    )

    /**
     * Serialized as code 1 with action "left" or "right".
     */
    data class Result(
        @field:SerializedName("code")
        private val code: Int,

        @field:SerializedName("action")
        private val action: String
    )

    override fun onTerminate() {
    }
}
