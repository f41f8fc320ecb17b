/*
 * Turns a legal notice string into text with three tappable keywords, each opening its policy page
 * in a web view. applyClickableSpan finds each keyword and covers it with the given span plus a
 * color span. When tapped, the span classes call addLanguageParams and launchWebView to open the
 * page.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.StringRes
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.router.SmartRouter

/**
 * Legal Text Linker
 * 为用户协议/隐私/Cookie 添加可点击链接
 */
object LegalTextLinker {

    fun launchWebView(context: Context, url: String) {
        // Builds the intent for the router's webview route and puts the page address in the url
        // extra before starting it.
        SmartRouter.buildRoute(context, "//webview")
            .buildIntent()
            .apply {
                putExtra("url", url)
            }
            .also {
                context.startActivity(it)
            }
    }

    /**
     * Appends language and region to the query. For example ".../privacy/1131" becomes
     * ".../privacy/1131?language=ja&region=jp". If building fails, the url is returned unchanged.
     */
    fun addLanguageParams(url: String): String {
        return try {
            val uri = Uri.parse(url)
            val builder = uri.buildUpon()
            builder.appendQueryParameter("language", "ja")
            builder.appendQueryParameter("region", "jp")
            builder.build().toString()
        } catch (e: Exception) {
            url
        }
    }

    fun setLegalTextLinks(
        context: Context?,
        textView: TextView?,
        @StringRes legalTextRes: Int,
        @StringRes keywordRes1: Int,
        @StringRes keywordRes2: Int,
        @StringRes keywordRes3: Int
    ) {
        if (context == null || textView == null) return

        // Any exception is caught and dropped, so callers never see a failure from this method.
        try {
            val builder = SpannableStringBuilder()
            val originalText = context.resources.getString(legalTextRes)
            // The builder holds exactly originalText, so indices found in originalText are valid
            // span positions in the builder.
            builder.append(originalText)

            applyClickableSpan(
                context, originalText, builder,
                keywordRes1,
                UserAgreementSpan(context)
            )

            applyClickableSpan(
                context, originalText, builder,
                keywordRes2,
                PrivacyPolicySpan(context)
            )

            applyClickableSpan(
                context, originalText, builder,
                keywordRes3,
                CookiePolicySpan(context)
            )

            textView.text = builder
            // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // Color 0 is fully transparent, so a tapped keyword shows no highlight box.
            textView.highlightColor = 0
        } catch (e: Exception) {
        }
    }

    private fun applyClickableSpan(
        context: Context,
        originalText: String,
        builder: SpannableStringBuilder?,
        @StringRes keywordRes: Int,
        span: ClickableSpan
    ) {
        // A resource id of 0 means no keyword, so that link is skipped.
        if (keywordRes == 0 || builder == null) return

        var keyword = context.resources.getString(keywordRes)

        // Fall back to the lower-case keyword when the text doesn't contain it as-is
        if (!originalText.contains(keyword)) {
            // Locale.US keeps the lower-casing independent of the device locale, for example
            // "Cookie Policy" becomes "cookie policy".
            keyword = keyword.lowercase(java.util.Locale.US)
        }

        // Only the first occurrence is linked; if neither form is found, start is -1 and the check
        // below sets no span.
        val start = originalText.indexOf(keyword)
        val end = start + keyword.length
        val colorSpan = ForegroundColorSpan(getColorRes(R.color.B100))

        if (start >= 0 && end <= builder.length) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                colorSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
