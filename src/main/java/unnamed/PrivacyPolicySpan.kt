/*
 * Clickable span that opens the privacy policy page, with language and region added, in the web
 * view; drawing skips the default link color and underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.content.Context

/**
 * 隐私政策可点击Span
 */
class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        LegalTextLinker.launchWebView(
            context,
            LegalTextLinker.addLanguageParams("https://www.legal.example/privacy/1131")
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
