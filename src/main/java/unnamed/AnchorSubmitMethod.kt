package unnamed

import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod

class AnchorSubmitMethod : BaseStatefulMethod<AnchorSubmitMethod.Params, Any>() {
    override fun i() {
    }

    override fun f(params: Params, componentHolder: ComponentHolder) {
        // Only "anchor_submit_success" posts the event and calls e(); every other type goes to
        // b().
        when (params.type) {
            "anchor_submit_success" -> {
                // The event is posted before e() runs.
                EventBus2.getInstance().post(AnchorSubmitSuccessEvent())
                e()
            }
            else -> b()
        }
    }

    data class Params(
            @field:FieldName("type") val type: String
    )
}
