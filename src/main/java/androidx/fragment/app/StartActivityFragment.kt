/*
 * Starts one activity for its result through a fragment without a view and hands that result back
 * to a coroutine through a Deferred. startActivityForResultAsync files a CompletableDeferred in
 * the shared pending map under a new key, then adds a fragment whose arguments carry that key, the
 * intent and the options. The fragment starts the activity in its first onCreate and keeps the key
 * across recreation. In onActivityResult it takes the deferred out of the map, completes it and
 * then removes itself.
 */
package androidx.fragment.app

import android.content.Intent
import android.os.Bundle
import unnamed.StartActivityResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * A fragment without a view that starts one activity for its result and hands that result, with
 * the activity that received it, to the caller waiting on the Deferred; then it removes itself.
 */
class StartActivityFragment : Fragment() {

    /**
     * The key of this fragment's deferred in pending. It comes from the arguments on first
     * creation and from the saved state after recreation.
     */
    private var requestKey = 0

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is checked first, and the arguments are the fallback. Both hold the same
        // key, because onSaveInstanceState writes back the key that was read here.
        requestKey = savedInstanceState?.getInt(KEY_REQUEST) ?: requireArguments().getInt(KEY_REQUEST)
        // A fragment restored after the activity was recreated is already waiting for its result.
        if (savedInstanceState == null) {
            startActivityForResult(
                requireArguments().getParcelable<Intent>(KEY_INTENT),
                REQUEST_CODE,
                requireArguments().getBundle(KEY_OPTIONS)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, a recreated fragment could still read the key from its arguments, but the
        // saved bundle is what onCreate checks first.
        outState.putInt(KEY_REQUEST, requestKey)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests made through this fragment, such as those of child fragments,
        // are passed over.
        if (requestCode != REQUEST_CODE) return
        // remove makes each result complete the deferred at most once. If the map holds no entry
        // for the key, nothing is completed, and the fragment is still removed below.
        pending.remove(requestKey)?.complete(StartActivityResult(activity, resultCode, data))
        // State loss is allowed because a result can arrive while the activity's state is already
        // saved, where a plain commit would throw.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_CODE = 0x5AF
        private const val KEY_REQUEST = "start_activity_request"
        private const val KEY_INTENT = "start_activity_intent"
        private const val KEY_OPTIONS = "start_activity_options"

        /**
         * This map is shared by every request in the process and lives only in memory, keyed by
         * the value from nextKey.
         */
        private val pending = HashMap<Int, CompletableDeferred<StartActivityResult<FragmentActivity>>>()
        private var nextKey = 0

        @Suppress("UNCHECKED_CAST")
        fun <T : FragmentActivity> startActivityForResultAsync(activity: T, intent: Intent, bundle: Bundle?): Deferred<StartActivityResult<T>> {
            val deferred = CompletableDeferred<StartActivityResult<T>>()
            // Keys are handed out from 1 upward: the first call gets 1 and the second gets 2.
            val key = ++nextKey
            // The map's value type is fixed to FragmentActivity, so the deferred is stored with
            // that type while the caller keeps its T-typed view of the same object.
            pending[key] = deferred as CompletableDeferred<StartActivityResult<FragmentActivity>>
            val fragment = StartActivityFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_REQUEST, key)
                putParcelable(KEY_INTENT, intent)
                putBundle(KEY_OPTIONS, bundle)
            }
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, "StartActivityFragment$key")
                .commitAllowingStateLoss()
            // The caller gets the deferred before the activity starts. It completes only when
            // onActivityResult runs.
            return deferred
        }
    }
}
