/*
 * Settings screen fragment that implements four settings contracts and forwards every click and
 * switch callback to one of four delegates: account, video, other or common. onCreate registers
 * each delegate against this fragment before the view exists. onViewCreated then ties the data
 * binding to the view lifecycle. The view model is built through a custom factory and scoped to
 * this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.bytedance.buzzvideo.setting.impl.R
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract

class SettingFragment : BaseFragment(), SettingContract.IAccount, SettingContract.IVideo, SettingContract.IOther, SettingContract.ICommon{
    companion object{
        fun newInstance(): SettingFragment{
            return SettingFragment()
        }
    }

    /**
     * Created lazily on first access and kept for the fragment's lifetime, using the factory to
     * construct it.
     */
    override val viewModel: SettingsViewModel by viewModels { SettingsViewModel.ViewModelFactory() }

    override fun getLayoutResId(): Int = R.layout.setting_fragment

    /**
     * Narrows the base binding to this screen's binding type, which initBinding produces.
     */
    override val binding: SettingBindingBase
        get() = super.binding as SettingBindingBase

    override fun initBinding(view: View): SettingBindingBase{
        return SettingBindingBase.bind(view)
    }

    /**
     * Sends a setting_change analytics event carrying the changed setting's type and the chosen
     * value.
     */
    fun reportSettingChange(settingType: String, choose: String){
        AnalyticsEvent(
            "setting_change",
            mapOf(
                "setting_type" to settingType,
                "choose" to choose
            )
        ).report()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        // Registration runs in onCreate, before onViewCreated, in the order common, account,
        // video, other.
        registerCommonDelegate()
        registerAccountDelegate()
        registerVideoDelegate()
        registerOtherDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Using viewLifecycleOwner rather than the fragment stops bound observers when the
            // view is destroyed; executePendingBindings applies pending values immediately.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

    /**
     * Created at construction, so they exist before onCreate registers them.
     */
    private val accountDelegate = AccountSettingDelegate()
    private val videoDelegate = VideoSettingDelegate()
    private val otherDelegate = OtherSettingsDelegate()
    private val commonDelegate = CommonSettingsDelegate()

    override fun onClickBack(){
        commonDelegate.onClickBack()
    }


    override fun onClickBlock(){
        accountDelegate.onClickBlock()
    }


    override fun onClickCache(){
        videoDelegate.onClickCache()
    }


    override fun onClickFontSize(){
        videoDelegate.onClickFontSize()
    }


    override fun onClickGif(){
        videoDelegate.onClickGif()
    }


    override fun onClickLive(){
        videoDelegate.onClickLive()
    }


    override fun onClickLogout() {
        commonDelegate.onClickLogout()
    }


    override fun onClickManage(){
        accountDelegate.onClickManage()
    }


    override fun onClickMute(){
        videoDelegate.onClickMute()
    }


    override fun onClickNotification(){
        videoDelegate.onClickNotification()
    }


    override fun onClickPolicies(){
        otherDelegate.onClickPolicies()
    }


    override fun onClickPraise(){
        otherDelegate.onClickPraise()
    }


    override fun onClickReleaseInfo(){
        otherDelegate.onClickReleaseInfo()
    }


    override fun onClickVideo(){
        videoDelegate.onClickVideo()
    }


    override fun onMuteSwitchChanged(view: CompoundButton, isChecked: Boolean){
        videoDelegate.onMuteSwitchChanged(view, isChecked)
    }


    override fun SettingFragment.registerAccountDelegate(){
        // with makes the delegate the nearest implicit receiver, so a registerAccountDelegate
        // extension it declares is chosen over this override and runs with the fragment as
        // receiver.
        with(accountDelegate) { this@registerAccountDelegate.registerAccountDelegate() }
    }


    override fun SettingFragment.registerCommonDelegate(){
        with(commonDelegate) { this@registerCommonDelegate.registerCommonDelegate() }
    }


    override fun SettingFragment.registerOtherDelegate(){
        with(otherDelegate) { this@registerOtherDelegate.registerOtherDelegate() }
    }


    override fun SettingFragment.registerVideoDelegate(){
        with(videoDelegate) { this@registerVideoDelegate.registerVideoDelegate() }
    }


}
