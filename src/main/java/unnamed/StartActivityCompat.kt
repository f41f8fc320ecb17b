package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.StartActivityFragment
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun <T : FragmentActivity> T.startActivityAsync(intent: Intent, bundle: Bundle?): Deferred<StartActivityResult<T>> {
    return StartActivityFragment.startActivityForResultAsync(this, intent, bundle)
}

/**
 * Starts the activity and delivers the result on the activity that received it.
 * The boolean argument is true when that activity is not the one that started the request.
 */
fun <T : FragmentActivity> T.startActivityForResult(intent: Intent, bundle: Bundle?, onResult: (T, activityChanged: Boolean, resultCode: Int, data: Intent?) -> Unit) {
    // The wait runs in GlobalScope, outside the caller's lifecycle, and the callback runs on
    // ExecutorHolder2.fastMain.
    GlobalScope.launch(ExecutorHolder2.fastMain) {
        val result = startActivityAsync(intent, bundle).await()
        val resultActivity = result.activity
        // When the result carries no activity, onResult is never called.
        resultActivity?.let {
            onResult(it, this@startActivityForResult != result.activity, result.resultCode, result.data)
        }
    }
}
