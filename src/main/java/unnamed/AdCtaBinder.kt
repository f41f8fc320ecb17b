package unnamed

import android.view.View
import android.widget.TextView
import com.bytedance.common.bean.ad.AdFeedBean

object AdCtaBinder {
    // The server's button text replaces the SDK's one where the ad has it; a button without
    // text stays hidden.
    fun bind(ctaButton: View?, ad: AdFeedBean) {
        val button = ctaButton as? TextView ?: return
        ad.adData?.buttonText?.takeIf { it.isNotEmpty() }?.let { button.text = it }
        button.visibility = if (button.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
