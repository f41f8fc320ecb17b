/*
 * Carries an activity result, meaning the result code and intent, along with the activity it came
 * back to. The activity is held only weakly, so this object does not keep it alive, and reads can
 * yield null. Equality and hashing use the result code, the intent and the weak reference object
 * itself.
 */
package unnamed

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import java.lang.ref.WeakReference

class StartActivityResult<T : FragmentActivity>(
    activity: T?,
    resultCode: Int,
    data: Intent?
) {
    val activity: T?
        get() = activityRef?.get()

    val resultCode: Int = resultCode

    val data: Intent? = data

    val activityRef: WeakReference<T>? = if (activity == null) null else WeakReference(activity)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only exact StartActivityResult instances can be equal; subclasses and null are rejected.
        if (StartActivityResult::class.java != other?.javaClass) {
            return false
        }

        other as StartActivityResult<*>
        if (resultCode != other.resultCode) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return activityRef == other.activityRef
    }

    override fun hashCode(): Int {
        var result = resultCode
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (activityRef?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Reads through the weak reference, so it may print null.
        return "activity: $activity; resultCode: $resultCode; data: $data"
    }
}
