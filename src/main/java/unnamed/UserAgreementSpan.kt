/*
 * Clickable span that opens the user agreement page, with language and region added, in the web
 * view; drawing skips the default link color and underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.content.Context

/**
 * 用户协议可点击Span
 */
class UserAgreementSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        LegalTextLinker.launchWebView(
            context,
            LegalTextLinker.addLanguageParams("https://www.legal.example/useragreement/1131")
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
