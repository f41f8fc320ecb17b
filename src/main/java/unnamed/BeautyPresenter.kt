package unnamed

import com.bytedance.android.live.broadcast.effect.LiveBeautyFragment
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties

/**
 * The beauty panel's items (skin smoothing, big eyes, face lift): each item's value is its stored
 * fraction (LivePluginProperties), and a change is stored and handed to the camera's callback.
 */
class BeautyPresenter {
    enum class Item(val label: Int) {
        SKIN(com.ss.android.article.topbuzzvideo.R.string.ttlive_beauty_skin),
        BIG_EYES(com.ss.android.article.topbuzzvideo.R.string.ttlive_beauty_big_eyes),
        FACE_LIFT(com.ss.android.article.topbuzzvideo.R.string.ttlive_beauty_face_lift)
    }

    private fun param(item: Item) = when (item) {
        Item.SKIN -> LivePluginProperties.BEAUTY_SKIN_PARAM_V2
        Item.BIG_EYES -> LivePluginProperties.BIG_EYES_PARAM
        Item.FACE_LIFT -> LivePluginProperties.FACE_LIFT_PARAM
    }

    fun value(item: Item): Float = param(item).value

    fun change(item: Item, value: Float, callback: LiveBeautyFragment.LiveBeautyCallback?) {
        param(item).value = value
        when (item) {
            Item.SKIN -> callback?.onBeautySkinChange(value)
            Item.BIG_EYES -> callback?.onBigEyesChange(value)
            Item.FACE_LIFT -> callback?.onFaceLiftChange(value)
        }
    }
}
