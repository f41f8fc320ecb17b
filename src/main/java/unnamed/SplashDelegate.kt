package unnamed

import androidx.fragment.app.Fragment
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.buzzvideo.popup.api.PopupApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Shows the custom splash page over MainActivity's content, through the popup module, and keeps
 * the back key from reaching the page beneath while the splash is up.
 */
class SplashDelegate : MainContract.Splash {
    private var splash: Fragment? = null

    override fun MainActivity.addSplashIfNeeded() {
        if (splash == null) {
            splash = ClaymoreServiceLoader.loadService(PopupApi::class.java)
                .showCustomSplashPage(supportFragmentManager, android.R.id.content)
        }
    }

    override fun MainActivity.onBackPressedBySplash(): Boolean {
        return splash?.isAdded == true
    }
}
