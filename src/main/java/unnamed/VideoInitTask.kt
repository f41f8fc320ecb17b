/*
 * Sets up the video engine across startup phases. On a background thread it configures the event
 * logger, installs VideoEventForwarder and starts the media cache. On the UI thread it initializes
 * SDK config with debug off. The engine itself is initialized when the first activity is created.
 * VideoEventForwarder drains the engine's queued events on each callback and reports them from a
 * background coroutine.
 */
package unnamed

import android.app.Activity
import android.app.Application
import com.bytedance.common.appinst.InitTask
import com.ss.ttvideoengine.log.VideoEventListener
import com.ss.ttvideoengine.log.VideoEventManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoInitTask : InitTask {

    override fun getTaskName(): String = "VideoInitTask"

    override fun onApplicationCreateOnBackgroundThread(app: Application) {
        VideoEventManager.instance.apply {
            setLoggerVersion(2)
            setListener(VideoEventForwarder(app))
        }
        MediaCacheConfigurator.INSTANCE.start(app)
    }

    override fun onApplicationCreateOnUIThread(app: Application) {
        VideoSdkConfig.init(app)
        VideoSdkConfig.setDebugEnabled(false)
    }

    override fun onFirstActivityCreateOnUIThread(activity: Activity) {
        VideoEngineInitializer.initialize()
    }

    class VideoEventForwarder(private val application: Application) : VideoEventListener {
        override fun onEvent() {
            // Drains the queue on the callback thread. Iteration happens later on
            // backgroundDispatcher, and a null or empty result launches nothing.
            val events = VideoEventManager.instance.popAllEvents()
            if (events != null && events.length() > 0) {
                GlobalScope.launch(ExecutorHolder2.backgroundDispatcher) {
                    // Any Throwable is logged through safeLogException and ends the rest of that
                    // batch, because the loop sits inside the try.
                    try {
                        for (i in 0 until events.length()) {
                            events.getJSONObject(i)?.let {
                                // Each non-null object is logged under "video_playq".
                                AppHolder.getInstance().logEvent("video_playq", it)
                            }
                        }
                    } catch (e: Throwable) {
                        AppHolder.getInstance().safeLogException(e)
                    }
                }
            }
        }

        override fun onEventV2(monitorName: String?) {
            val eventsV2 = VideoEventManager.instance.popAllEventsV2()
            if (eventsV2 != null && eventsV2.length() > 0) {
                GlobalScope.launch(ExecutorHolder2.backgroundDispatcher) {
                    try {
                        for (i in 0 until eventsV2.length()) {
                            eventsV2.getJSONObject(i)?.let {
                                // With a null or empty monitorName, the popped events are
                                // discarded unsent.
                                if (!monitorName.isNullOrEmpty()) {
                                    SendByJsonKt.sendByJson(AnalyticsEvent(monitorName), it)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        AppHolder.getInstance().safeLogException(e)
                    }
                }
            }
        }
    }
}
