package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.common.bean.FeedBean

/**
 * The feed bean whose video starts playing now, a feed video or an ad. A post-patch ad watches it
 * to learn that another video has taken over.
 */
object AdLiveDataHolder {
    val liveData = MutableLiveData<FeedBean>()

    fun startPlayAdLiveData() = liveData

    fun feedBeanData() = liveData
}
