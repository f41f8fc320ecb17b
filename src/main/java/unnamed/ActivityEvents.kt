package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Events for the pages of one activity: each is set on that activity's channel, where its pages
 * observe it. Without an activity nothing is posted.
 */
object ActivityEvents {
    fun post(activity: FragmentActivity?, event: Any) {
        activity ?: return
        ViewModelProvider(activity).get(Channel::class.java).events.value = event
    }

    class Channel : ViewModel() {
        val events = MutableLiveData<Any>()
    }
}
