package unnamed

import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod
import com.google.gson.annotations.SerializedName

class AnchorSubmitMethod : BaseStatefulMethod<AnchorSubmitMethod.Params, Any>() {
    override fun onTerminate() {
    }

    override fun invoke(params: Params, componentHolder: ComponentHolder) {
        // Only "anchor_submit_success" posts the event and finishes with a result; every other
        // type finishes with failure.
        when (params.type) {
            "anchor_submit_success" -> {
                // The event is posted before the method finishes.
                EventBus2.getInstance().post(AnchorSubmitSuccessEvent())
                finishWithResult(null)
            }
            else -> finishWithFailure()
        }
    }

    data class Params(
            @field:SerializedName("type") val type: String
    )
}
