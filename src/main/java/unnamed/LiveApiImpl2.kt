/*
 * Implements the live feature API mostly by forwarding to LiveSdkBootstrap, with its own logic
 * only for UI-config lookup, wallet result routing and starting a broadcast. Starting a broadcast
 * picks a lifecycle scope, shows a loading dialog on a fragment and asks the server whether live
 * time is valid. On the fast main dispatcher the handler then dismisses the dialog and either runs
 * a popup age check that leads to the permissioned preview or shows a denial toast. Wallet results
 * come back through one PayCallback whose type flag selects query or charge.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.livesdkapi.TTLiveSDK
import com.bytedance.android.livesdkapi.wallet.PayCallback
import com.bytedance.buzzvideo.live.api.ILiveCallback
import com.bytedance.buzzvideo.live.api.ILivePreviewPlayer
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.live.impl.R
import com.bytedance.buzzvideo.popup.api.PopupApi
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.common.util.isSafeForUI
import com.bytedance.common.util.toast
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import unnamed.LiveLoadingDialog.LiveLoadingDialogBuilder
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class LiveApiImpl2 : LiveApi {
  override fun <T : Any> getLiveSettingValue(key: String, default: T): T {
    return LiveSdkBootstrap.getLiveService().getLiveSettingValue(key, default)
  }

  override fun createLiveLoadingDialog(context: Context): Dialog {
    val loadingDialog = LiveLoadingDialogBuilder(context)
    loadingDialog.setMessage(getStringRes(R.string.wallet_loading))
    return loadingDialog.create()
  }

  override fun initPay(
    iapKey: String,
    host: String,
    activity: Activity,
    callback: LiveApi.WalletCallback
  ) {
    LiveSdkBootstrap.initPay2(iapKey, host, activity, WalletPayCallback(callback))
  }

  override fun queryWallet(productIds: List<String>) {
    LiveSdkBootstrap.queryWallet2(productIds)
  }

  override fun charge(channel: Int, productId: String, amount: Long) {
    LiveSdkBootstrap.chargeWallet(channel, productId, amount)
  }

  override fun releasePay() {
    LiveSdkBootstrap.releasePay2()
  }

  override fun handleSchema(context: Context, uri: Uri): Boolean {
    return LiveSdkBootstrap.getLiveService().handleSchema(context, uri)
  }

  override fun goLiveBrowser(context: Context, url: String, bundle: Bundle) {
    TTLiveSDK.hostService().action().openLiveBrowser(url, bundle, context)
  }

  override fun getLivePatterns(): List<Pattern> {
    return LivePatternHolder.patterns
  }

  override fun getLivePlayHelper(callback: ILiveCallback): ILivePreviewPlayer {
    return LivePlayHelper(callback)
  }

  override fun init() {
    LiveSdkBootstrap.getLiveService()
  }

  override fun updateDesignSystemSetting() {
    LiveDesignSystem.designSystemSetting = DesignSystemSettings.getDesignSystemSetting()
  }

  override fun getUiConfigValue(key: String): JsonObject {
    // Any Exception thrown while reading or converting the setting is swallowed, and an empty
    // JsonObject is returned instead.
    return try {
      val value = LiveSdkBootstrap.getLiveService()
        .getLiveSettingValue(key,LiveChargeUiConfig())
      value.toJsonObject()
    } catch (e: Exception) {
      return JsonObject()
    }
  }

  override fun syncLiveSettings() {
    LiveSDKSettingManager.syncLiveSDKSettings()
  }

  override fun startBroadcast(
    fragment: BaseFragment?,
    activity: BaseActivity?,
    position: String?,
    bundle: Map<String, Any?>?
  ) {
    // The fragment's scope wins over the activity's; with both null nothing happens, not even the
    // loading dialog.
    val scope: LifecycleCoroutineScope? =
      fragment?.let { it.lifecycleScope } ?: activity?.let { it.lifecycleScope }
    if (scope != null) {
      // The dialog is shown only for a fragment; AgeCheckHandler dismisses it when the validation
      // result arrives.
      fragment?.run { showLoadingDialog() }
      ValidateTimeLauncher.validateLiveTime(
        scope,
        AgeCheckHandler(
          fragment,
          activity,
          position,
          bundle
        )::handleAgeCheck
      )
    }
  }

  override fun watchLive(liveBuilder: LiveBuilder) {
    LiveSdkBootstrap.watchLive(liveBuilder)
  }

  override fun openLiveFeed() {
    LiveSdkBootstrap.openLiveFeed()
  }

  data class LiveValidTimeBean(
    @SerializedName("is_valid_time") val validTime: Boolean = false,
  )

  private object ValidateTimeLauncher {
    fun validateLiveTime(scope: LifecycleCoroutineScope, callback: (Boolean) -> Unit) {
      // The request runs on the immediate dispatcher, and the callback is switched to the fast
      // main dispatcher because the handler touches UI.
      scope.launch(ExecutorHolder2.getImmediateDispatcher()) {
        val apiClient = NetworkConfig.iClient
        val response = requestItem<LiveValidTimeBean>(apiClient) {
          url = apiClient.getBaseUrl() + "live/validate_live_time"
        }

        withContext(ExecutorHolder2.getFastMain()) {
          // Null data counts as false, which sends the handler down the denial-toast branch.
          callback(
            response.data?.validTime == true
          )
        }
      }
    }
  }

  /**
   * Maps the SDK's flag-based results onto WalletCallback: flag 1 is a wallet query, flag 2 a
   * charge, and any other flag is ignored.
   */
  private class WalletPayCallback(private val mCallback: LiveApi.WalletCallback) : PayCallback {
    override fun onFailed(typeFlag: Int, code: Int, msg: String?, e: Exception?) {
      when (typeFlag) {
        1 -> mCallback.onWalletQuery(false, null, code, e)
        2 -> mCallback.onCharge(false, null, code, e)
      }
    }

    override fun onSuccess(typeFlag: Int, obj: Any?) {
      when (typeFlag) {
        // The unchecked casts assume the SDK passes a product list for queries and pay info for
        // charges.
        1 -> mCallback.onWalletQuery(true, obj as List<WalletProduct>)
        2 -> mCallback.onCharge(true, obj as PipoPayInfo)
      }
    }
  }

  /**
   * Holds the broadcast request so the age-check result can be handled once validation finishes.
   */
  private class AgeCheckHandler(
    private val fragment: BaseFragment?,
    private val activity: BaseActivity?,
    private val position: String?,
    private val bundle: Map<String, Any?>?
  ) {
    fun handleAgeCheck(passed: Boolean) {
      fragment?.run { dismissLoadingDialog() }
      // If the fragment is no longer safe for UI, the result is dropped after the dialog is
      // dismissed.
      if (fragment != null && !fragment.isSafeForUI) {
        return
      }
      if (passed) {
        // The age check uses the fragment's host activity when it is a BaseActivity, otherwise the
        // activity passed in; the preview starts only when age is enough.
        ClaymoreServiceLoader.loadService(PopupApi::class.java).checkAgeTo(
          fragment?.activity as? BaseActivity ?: activity, true, "", position
        ) { isAgeEnough ->
          if (isAgeEnough) {
            LiveSdkBootstrap.startPreviewWithPermissions(bundle)
          }
        }
      } else {
        // With neither a fragment nor an activity, a denial produces no toast.
        if (fragment != null) {
          // 提示用户不能开播
          fragment.toast(R.string.open_live_denied)
        } else if (activity != null) {
          activity.postToastRes(R.string.open_live_denied)
        }
      }
    }
  }
}
