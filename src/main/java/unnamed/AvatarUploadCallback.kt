package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes uploadCroppedAvatar with false on failure, or with true after storing the URL.
 */
class AvatarUploadCallback(
    private val continuation: Continuation<Boolean>,
    private val fragment: AccountEditDialogFragment
): BaseUploadCallback() {
    override fun onUploadFailed(response: ExtendedConfig?, errorCode: Int) {
        continuation.resume(false)
    }

    override fun onUploadSucceeded(response: ExtendedConfig?) {
        // Set before resuming so submit reads it when building params.
        fragment.avatarUrl = response?.extraInfo
        continuation.resume(true)
    }

}
