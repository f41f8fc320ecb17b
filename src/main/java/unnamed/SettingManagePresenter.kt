/*
 * A fragment that inflates setting_manage_fragment and wraps it in SettingManageFragmentBinding.
 * It puts itself and a fragment-scoped SettingsViewModel into that binding. Row clicks that carry
 * an item are passed on to the view model.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.buzzvideo.setting.impl.R

/**
 * The account manage page that SettingManageActivity shows: the setting_manage_fragment layout.
 */
class SettingManagePresenter : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.setting_manage_fragment

    override fun initBinding(view: View): SettingManageFragmentBinding = SettingManageFragmentBinding.bind(view)

    override val binding: SettingManageFragmentBinding
        get() = super.binding as SettingManageFragmentBinding

    /**
     * viewModels scopes the instance to this fragment, so it survives configuration changes and is
     * built by the given factory once.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { SettingsViewModel.ViewModelFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setHandler(this@SettingManagePresenter)
            setViewModel(settingsViewModel)
            // Using the view lifecycle makes LiveData bindings stop updating once the view is
            // destroyed, even if the fragment stays.
            lifecycleOwner = viewLifecycleOwner
        }
        settingsViewModel.loadItems()
        // Runs the pending bindings now, so the variables set above are applied before the first
        // frame rather than on the next scheduled rebind.
        binding.executePendingBindings()
    }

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
