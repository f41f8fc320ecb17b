/*
 * Drives the video section of a settings screen for SettingFragment. registerVideoDelegate stores
 * the fragment, and each time a view lifecycle owner is set it binds the video layout to the
 * fragment and its view model, loads values and refreshes the cache size. The click handlers open
 * dialogs whose choices go to the view model and are reported through reportSettingChange.
 * fragment is lateinit, so registerVideoDelegate must run before any handler or label array is
 * used.
 */
package unnamed

import android.content.DialogInterface
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.bytedance.buzzvideo.setting.impl.R
import com.bytedance.buzzvideo.setting.impl.ui.push.PushSettingActivity
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract
import com.bytedance.common.util.finishActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *@Description 视频缓存、播放设置代理
 */

class VideoSettingDelegate : SettingContract.IVideo {

    lateinit var fragment: SettingFragment

    /**
     * Lazy, so the strings are looked up on first use; the level observed from fontChoiceIndex
     * indexes this array.
     */
    private val fontSizeLabels: Array<String> by lazy {
        arrayOf(getStringRes(R.string.font_small),
            getStringRes(R.string.font_normal),
            getStringRes(R.string.font_large),
            getStringRes(R.string.font_most))
    }

    /**
     * Shared by the video, live and GIF dialogs. The chosen index 0, 1 or 2 picks these labels in
     * order.
     */
    private val autoPlayLabels: Array<String> by lazy {
        arrayOf(fragment.getString(R.string.auto_play_choice_all),
            fragment.getString(R.string.auto_play_choice_wifi),
            fragment.getString(R.string.auto_play_choice_off))
    }

    override fun SettingFragment.registerVideoDelegate() {
        fragment = this
        // Observing viewLifecycleOwnerLiveData runs the binding again for each new view, so a
        // recreated view is wired up again.
        viewLifecycleOwnerLiveData.observe(this) {
            fragment.binding.videoBinding.let {
                it.setVideoContract(fragment)
                with(fragment.viewModel) {
                    fontChoiceIndex.observe(
                        fragment.viewLifecycleOwner
                    ) { level ->
                        it.settingVideoFontSizeLevelTv.text = fontSizeLabels.getOrNull(level)
                    }
                    loadAll()
                    it.setViewModel(this)
                    it.setLifecycleOwner(fragment.viewLifecycleOwner)
                    if (!AppHolder.app.isLogin()) {
                        it.root.setMarginTop(0, false)
                    }
                    DiskCacheManager.refreshCacheSize()
                }
            }
        }
    }


    override fun onClickNotification() {
        //开启推送
        PushSettingActivity.start(fragment.requireContext())
    }

    override fun onClickFontSize() {
        //字体大小
        AlertDialog.Builder(fragment.requireContext()).apply {
            setTitle(R.string.setting_font_size)
            // The current level is read with !!, so fontChoiceIndex must already hold a value.
            // Each tap writes the new level straight away, before confirm.
            setSingleChoiceItems(fontSizeLabels, fragment.viewModel.fontChoiceIndex.value!!) { _, which ->
                fragment.viewModel.fontChoiceIndex.value = which
            }
            setCancelable(true)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.confirm) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                fragment.viewModel.applyFontScale()
                // After confirm, the font scale is applied. After a delay of 500, a
                // restart_main_activity event is posted and the fragment's activity is finished.
                GestureUtils.postDelayed(GestureUtils.mainHandler(), 500)
                {
                    LiveEventBus.get<Unit>("restart_main_activity").post(Unit)
                    fragment.finishActivity()
                }
            }
        }.show()
    }

    override fun onClickVideo() {
        //视频自动播放
        AlertDialog.Builder(fragment.requireContext()).apply {
            // The index goes to setSpacing unchanged and is mapped for the report: 0 gives
            // data_and_wifi, 1 gives wifi, and any other index gives never.
            setSingleChoiceItems(autoPlayLabels, fragment.viewModel.videoAutoPlay.value!!) { di, which ->
                fragment.viewModel.setSpacing(which)
                fragment.reportSettingChange("video_auto_play",
                    when (which) {
                        0 -> "data_and_wifi"
                        1 -> "wifi"
                        else -> "never"
                    }
                )
                di.dismiss()
            }
        }.show()
    }

    override fun onClickLive() {
        //直播自动播放
        AlertDialog.Builder(fragment.requireContext()).apply {
            // Same flow as the video dialog, but the index goes to setPadding and is reported as
            // live_auto_play.
            setSingleChoiceItems(autoPlayLabels, fragment.viewModel.liveAutoPlay.value!!) { di, which ->
                fragment.viewModel.setPadding(which)
                fragment.reportSettingChange("live_auto_play",
                    when (which) {
                        0 -> "data_and_wifi"
                        1 -> "wifi"
                        else -> "never"
                    }
                )
                di.dismiss()
            }
        }.show()
    }

    override fun onClickGif() {
        //GIF自动播放
        AlertDialog.Builder(fragment.requireContext()).apply {
            // Same flow again, with the index passed to setFontSize and reported as gif_auto_play.
            setSingleChoiceItems(autoPlayLabels, fragment.viewModel.gifAutoPlay.value!!) { di, which ->
                fragment.viewModel.setFontSize(which)
                fragment.reportSettingChange("gif_auto_play",
                    when (which) {
                        0 -> "data_and_wifi"
                        1 -> "wifi"
                        else -> "never"
                    }
                )
                di.dismiss()
            }
        }.show()
    }

    override fun onClickCache() {
        //清除缓存
        AlertDialog.Builder(fragment.requireContext()).apply {
            setTitle(R.string.hint_confirm_clear)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.clear_cache_true) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Runs only from the positive button; cancelling or dismissing the dialog leaves
                // the cache as it is.
                DiskCacheManager.clearCache()
            }
        }.setCancelable(true)
            .show()
    }

    override fun onClickMute() {
        // Simulates a click on the switch, so the row tap toggles it the same way a direct tap
        // would.
        fragment.binding.videoBinding.muteSwitch.performClick()
    }

    override fun onMuteSwitchChanged(view: CompoundButton, checked: Boolean) {
        // The checked state goes to setLiveEnabled and is reported as on or off.
        fragment.viewModel.setLiveEnabled(checked)
        fragment.reportSettingChange("video_mute", if (checked) "on" else "off")
    }
}
