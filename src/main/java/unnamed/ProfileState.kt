package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bytedance.common.bean.ProfileBean
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * The edit page's state: the user's profile as loaded, and the name, description and avatar as
 * edited. Saving uploads a new avatar picked from a local file, then sends the edited fields to
 * the account's user info.
 */
class ProfileState(private val userId: Long) : LoadViewModel() {

    val profile: LiveData<ProfileBean?> = Transformations.map(stateLiveData) {
        (it as? Data<*>)?.data as ProfileBean?
    }

    val name = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val avatarPath = MutableLiveData<String>()

    /**
     * Set once a leave was asked for, so back leaves without asking about the edits.
     */
    val leaveRequested = MutableLiveData(false)

    /**
     * True while a field differs from the loaded profile; refreshInputs recomputes it.
     */
    val hasUnsavedChanges = MutableLiveData(false)

    /**
     * Save is possible with unsaved changes and a name that is not blank; refreshInputs
     * recomputes it.
     */
    val saveEnable = MutableLiveData(false)

    /**
     * Each observation saves the edits once and answers whether the save went through.
     */
    val saveSuccess: LiveData<Boolean>
        get() = MutableLiveData<Boolean>().also { result ->
            viewModelScope.launch { result.value = save() }
        }

    /**
     * Compares the edited fields with the loaded profile after any of them changed.
     */
    fun refreshInputs() {
        val loaded = profile.value
        val changed = loaded != null && (name.value != loaded.name ||
            description.value != loaded.description || avatarPath.value != loaded.iconUrl)
        hasUnsavedChanges.value = changed
        saveEnable.value = changed && !name.value.isNullOrBlank()
    }

    override suspend fun fetchData(refresh: Boolean, refreshType: String) {
        ProfileRepository.fetchRemoteProfile(userId)?.let {
            stateLiveData.postValue(Data(it))
        } ?: stateLiveData.postValue(errorView)
    }

    private suspend fun save(): Boolean {
        val api = BDAccountDelegate.createAccountApi(AppHolder.instance.getApp())
        var avatarUrl: String? = null
        val path = avatarPath.value
        if (!path.isNullOrEmpty() && File(path).exists()) {
            avatarUrl = suspendCoroutine { continuation ->
                api.uploadAvatar(path, object : BaseUploadCallback() {
                    override fun onUploadFailed(response: ExtendedConfig?, errorCode: Int) {
                        continuation.resume(null)
                    }

                    override fun onUploadSucceeded(response: ExtendedConfig?) {
                        continuation.resume(response?.extraInfo)
                    }
                })
            } ?: return false
        }
        val params = mutableMapOf("name" to name.value.orEmpty(), "description" to description.value.orEmpty())
        avatarUrl?.let { params["avatar"] = it }
        return suspendCoroutine { continuation ->
            api.updateUserInfo(params, null, object : ResponseHandlerBase() {
                override fun onSuccess(response: UpdateUserInfoResponse?) {
                    // The session takes the saved name and avatar, as the account edit dialog's save does.
                    response?.eventPayload?.let {
                        BDAccountDelegate.instance(null).onUserInfoRefreshed(EditableUserInfo(it.name, it.avatarUrl), true)
                    }
                    continuation.resume(true)
                }

                override fun onError(response: UpdateUserInfoResponse?, error: Int) {
                    continuation.resume(false)
                }
            })
        }
    }

    class Factory(private val userId: Long) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ProfileState(userId) as T
        }
    }
}
