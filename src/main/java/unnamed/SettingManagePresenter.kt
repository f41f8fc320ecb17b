package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.setting.impl.R

/**
 * The account manage page that SettingManageActivity shows: the setting_manage_fragment layout.
 */
class SettingManagePresenter : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.setting_manage_fragment

    override fun initBinding(view: View): ViewBinding = ViewBinding { view }

    companion object {
        fun newInstance(): SettingManagePresenter {
            return SettingManagePresenter()
        }
    }
}
