package unnamed

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.setting.impl.R

/**
 * The account manage page that SettingManageActivity shows: the setting_manage_fragment layout.
 */
class SettingManagePresenter : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.setting_manage_fragment

    override fun initBinding(view: View): ViewBinding = ViewBinding { view }

    private val settingsViewModel: SettingsViewModel by viewModels { SettingsViewModel.ViewModelFactory() }

    /**
     * A click on a row of the binding (SettingsBinding2); a row without an item does nothing.
     */
    fun onItemClick(item: SettingItem?) {
        item?.let { settingsViewModel.onItemClick(it) }
    }

    companion object {
        fun newInstance(): SettingManagePresenter {
            return SettingManagePresenter()
        }
    }
}
