package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Starts intent for a result and hands the result to callback (request code, result code, data).
 * The request goes through a fragment without a view added to this activity, which removes
 * itself once the result is in. An activity that is no FragmentActivity starts intent plainly
 * and callback never runs.
 */
fun Activity.startActivityForResult2(
    intent: Intent,
    options: Bundle?,
    callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
) {
    val activity = this as? FragmentActivity
    if (activity == null) {
        startActivity(intent, options)
        return
    }
    val fragment = ActivityResultFragment()
    fragment.callback = callback
    fragment.pending = intent to options
    activity.supportFragmentManager.beginTransaction().add(fragment, ActivityResultFragment.TAG).commitNowAllowingStateLoss()
}

class ActivityResultFragment : Fragment() {
    var callback: ((Int, Int, Intent?) -> Unit)? = null
    var pending: Pair<Intent, Bundle?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pending?.let { (intent, options) ->
            pending = null
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_CODE, options)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE) return
        callback?.invoke(requestCode, resultCode, data)
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "unnamed.ActivityResultFragment"
        private const val REQUEST_CODE = 0x2a2a
    }
}
