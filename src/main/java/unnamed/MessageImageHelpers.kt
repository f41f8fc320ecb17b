/*
 * Fetches a push message's images off the main thread, records on the message whether a bitmap is
 * available, and hands the filled BitmapLoader2 to the callback on the main dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object MessageImageHelpers {




    fun startGetImageTask(context: Context, model: PushMessage, onEnd: (BitmapLoader2) -> Unit) {
        CoroutineScope(ExecutorHolder2.getBackgroundDispatcher()).launch {
            val holder = BitmapLoader2().also {
                // Null or empty URLs are dropped, and each remaining load finishes before the next
                // starts; with none left the holder stays empty and onEnd still runs.
                listOf(model.imageUrl, model.avatarImageUrl).filter { !it.isNullOrEmpty() }.map { it!! }
                        .forEach { url -> it.addResult(suspendCoroutineUninterceptedOrReturn<BitmapLoadResult> { c -> BitmapLoader.loadBitmap(context, url, c) }) }
                model.hasImage = it.getBitmap(model) != null
            }

            withContext(ExecutorHolder2.getFastMain()) {
                onEnd(holder)
            }
        }
    }

}
