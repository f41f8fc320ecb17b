package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The wallet page: the diamond balance and withdrawable money of the signed-in user, and the
 * diamond packages to charge. The layout's viewModel variable is this fragment, which handles the
 * clicks; walletState is the real view model.
 */
class WalletFragment : BaseFragment() {

    companion object {
        fun newInstance(): WalletFragment = WalletFragment()
    }

    class WalletViewModel : AbsHomeViewModel() {
        private val walletData = MutableLiveData<WalletDataBean>()
        private val chargeItems = MutableLiveData<List<ChargeItem>>()

        val walletDataLiveData: LiveData<WalletDataBean> get() = walletData
        val chargeItemsLiveData: LiveData<List<ChargeItem>> get() = chargeItems

        /**
         * Loads the wallet; its diamond packages are listed at once and get their store products
         * when the store query answers. A failed load keeps what is shown.
         */
        fun loadWallet() {
            viewModelScope.launch {
                val data = withContext(ExecutorHolder2.ioDispatcher) { WalletManager.loadWalletInfo() } ?: return@launch
                walletData.value = data
                val diamonds = data.diamonds ?: return@launch
                chargeItems.value = diamonds.map { ChargeItem(it, null) }
                WalletManager.queryWallet(diamonds) { products ->
                    chargeItems.postValue(diamonds.map { diamond ->
                        ChargeItem(diamond, products?.firstOrNull { it.productId == diamond.iapId })
                    })
                }
            }
        }
    }

    override val viewModel by viewModels<WalletViewModel>()

    val walletAdapter by lazy { WalletItemAdapter { charge(it) } }

    override fun getLayoutResId(): Int = R.layout.profile_wallet_fragment

    override val binding: ProfileWalletBindingBase
        get() = super.binding as ProfileWalletBindingBase

    override fun initBinding(view: View): ProfileWalletBindingBase =
        ProfileWalletBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(this)
        binding.setWalletState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadWallet()
            binding.refreshLayout.isRefreshing = false
        }
        // The store payment for this page, its answers to WalletManager; the tree names no store key, and the pay
        // SDK's server is the app's API host.
        ClaymoreServiceLoader.loadService(LiveApi::class.java).initPay("", ApiHostConfig.baseUrl, requireActivity(), WalletManager)
        viewModel.loadWallet()
    }

    override fun onDestroy() {
        super.onDestroy()
        WalletManager.clearCallbacks()
        ClaymoreServiceLoader.loadService(LiveApi::class.java).releasePay()
    }

    /**
     * Charges the package through the store; a paid order reloads the wallet.
     */
    private fun charge(item: ChargeItem) {
        WalletManager.charge(item) { payInfo ->
            lifecycleScope.launch {
                if (WalletManager.queryOrder(payInfo)) {
                    viewModel.loadWallet()
                }
            }
        }
    }

    fun onWithdrawClick() {
        val url = viewModel.walletDataLiveData.value?.walletBean?.getWithdrawPageUrl() ?: return
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(requireContext(), url)
    }

    /**
     * Nothing in the wallet's data names a bill page, so there is none to open.
     */
    fun openBillPage() {
    }

    /**
     * Nothing in the wallet's data names the linked pages, so there is none to open.
     */
    fun onPrivacyLinkClick(view: View) {
    }
}
