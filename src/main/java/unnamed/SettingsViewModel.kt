/*
 * Exposes the settings screen's state as LiveData backed by a SettingsRepository. The load methods
 * copy stored values into LiveData, and each setter updates its LiveData and then persists the
 * value. The four rows are rebuilt from the repository by loadItems. onItemClick maps a tapped row
 * to a new stored value and then rebuilds the rows. The font choice is fixed once, in init, from
 * the system font scale.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.setting.impl.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class SettingsViewModel : AbsHomeViewModel() {
    private val repository = SettingsRepository()
    val cacheSize: MutableLiveData<String> = DiskCacheManager.cacheSizeLiveData
    val muteSwitch = MutableLiveData<Boolean>()
    val gifAutoPlay =  MutableLiveData<Int>()
    val videoAutoPlay = MutableLiveData<Int>()
    val liveAutoPlay = MutableLiveData<Int>()
    /**
     * This val is assigned exactly once, by whichever branch of the init's when matches.
     */
    val fontChoiceIndex: MutableLiveData<Int>

    /**
     * The manage screen's rows: videos autoplay on Wi-Fi (video autoplay 0 or 1), on mobile data
     * (0), live autoplays (live autoplay other than 2), and the cache with its size.
     */
    val wifiItem = MutableLiveData<SettingItem>()
    val dataItem = MutableLiveData<SettingItem>()
    val autoplayItem = MutableLiveData<SettingItem>()
    val clearCacheItem = MutableLiveData<SettingItem>()

    init {
        val resources = AppHolder.INST.app.resources
        val fontScale = resources.configuration.fontScale
        // A scale of 1.0 picks 1, 1.15 picks 2 and 1.3 picks 3. The shared bounds 0.9 and 1.1 go
        // to the earlier branch. A scale of 0 is below Float.MIN_VALUE, so it falls to 3.
        when {
            fontScale >= Float.MIN_VALUE && fontScale <= 0.9f -> {
                fontChoiceIndex = MutableLiveData(repository.getFontSize(0))
            }

            fontScale >= 0.9f && fontScale <= 1.1f -> {
                fontChoiceIndex = MutableLiveData(repository.getFontSize(1))
            }

            fontScale >= 1.1f && fontScale <= 1.2f -> {
                fontChoiceIndex = MutableLiveData(repository.getFontSize(2))

            }

            else -> {
                fontChoiceIndex = MutableLiveData(repository.getFontSize(3))
            }
        }
    }

    /**
     * Nothing is written while fontChoiceIndex holds null.
     */
    fun applyFontScale() {
        fontChoiceIndex.value?.toInt()?.let { repository.setFontSize(it) }
    }

    fun isLiveConfigOff(): Boolean {
        return ClaymoreServiceLoader.loadService(SettingApi::class.java).liveSetting
            .getLiveConfig().isEnabled
    }

    /**
     * muteSwitch is true only when the stored default-mute value is exactly 1.
     */
    fun loadLiveEnabled() {
        muteSwitch.value = repository.defaultMute == 1
    }

    fun loadFontSize() {
        gifAutoPlay.value = repository.gifAutoplay
    }

    fun loadSpacing() {
        videoAutoPlay.value = repository.videoAutoplay
    }

    fun loadPadding() {
        liveAutoPlay.value = repository.liveAutoplay
    }

    /**
     * Refreshes muteSwitch, gifAutoPlay, videoAutoPlay and liveAutoPlay from the repository.
     */
    fun loadAll() {
        loadLiveEnabled()
        loadFontSize()
        loadSpacing()
        loadPadding()
    }

    /**
     * Writes only to the repository; muteSwitch keeps its old value until loadLiveEnabled runs.
     */
    fun setLiveEnabled(liveEnabled: Boolean) {
        repository.setDefaultMute(liveEnabled)
    }

    /**
     * This and the next two setters update the LiveData first and then store the value.
     */
    fun setFontSize(fontSize: Int) {
        gifAutoPlay.value = fontSize
        repository.setGifAutoplay(fontSize)
    }

    fun setSpacing(spacing: Int) {
        videoAutoPlay.value = spacing
        repository.setVideoAutoplay(spacing)
    }

    fun setPadding(padding: Int) {
        liveAutoPlay.value = padding
        repository.setLiveAutoplay(padding)
    }

    /**
     * Reads the repository, not the LiveData. A video autoplay of 1 checks the Wi-Fi row and
     * unchecks the data row, while 2 unchecks both. The cache row's text is cacheSize's current
     * value, which may be null.
     */
    fun loadItems() {
        val app = AppHolder.INST.app
        wifiItem.value = SettingItem(app.getString(R.string.auto_play_choice_wifi), repository.videoAutoplay != 2)
        dataItem.value = SettingItem(app.getString(R.string.auto_play_choice_all), repository.videoAutoplay == 0)
        autoplayItem.value = SettingItem(app.getString(R.string.setting_live_autoplay), repository.liveAutoplay != 2)
        clearCacheItem.value = SettingItem(cacheSize.value, false)
    }

    /**
     * A switch row flips its setting; the cache row clears the cache.
     */
    fun onItemClick(item: SettingItem) {
        // Starting from video autoplay 0, both rows are checked. Tapping the data row stores 1,
        // which leaves Wi-Fi checked and data unchecked. Tapping Wi-Fi then stores 2, which
        // unchecks both. An item that matches no row changes nothing.
        when (item) {
            wifiItem.value -> setSpacing(if (item.isChecked) 2 else 1)
            dataItem.value -> setSpacing(if (item.isChecked) 1 else 0)
            autoplayItem.value -> setPadding(if (item.isChecked) 2 else 0)
            clearCacheItem.value -> DiskCacheManager.clearCache()
        }
        loadItems()
    }

    class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * Returns a new SettingsViewModel whatever modelClass asks for, through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) = SettingsViewModel() as T
    }
}
