package unnamed

import android.widget.ImageView
import com.bytedance.android.live.base.model.ImageModel
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils

/**
 * Binds images into views.
 */
object ImageBinder {

    @JvmStatic
    fun bindImage(view: ImageView, image: ImageModel?) {
        LiveImageUtils.loadImage(view, image)
    }
}
