package com.bytedance.buzzvideo.flutter.impl.activity

import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.annotation.RouteUri
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FollowUserActionResult
import unnamed.PageRoute

@RouteUri("//search")
class SearchActivity : BaseFlutterActivity() {
    override val route: String
        get() = PageRoute.SEARCH.value

    // No arguments to prepare
    override fun prepareArguments() {
    }

    override fun onDestroy() {
        super.onDestroy()
        ClaymoreServiceLoader.loadService(DetailApi::class.java).preloadFeedBeanFromSearchResultPage(null, true)
    }

    /**
     * Runs on the main thread, where Flutter channel calls must be made. It is delivered only
     * while eventBusEnabled is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUser(event: FollowUserActionResult) {
        // The keys subscribe_id and subscribed must match what the Dart side reads for
        // subscriptionChanged.
        globalChannel.invokeMethod("subscriptionChanged", mapOf<String, Any>(
            "subscribe_id" to event.action.id,
            "subscribed" to event.action.status
        ))
    }

    override val eventBusEnabled: Boolean
        get() = true

    override fun shouldDraggable(): Boolean {
        return false
    }
}
