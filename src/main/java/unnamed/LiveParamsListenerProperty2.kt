/*
 * Mutable property reference bound to one LiveParamsHolder that reads and writes its
 * mLiveParamsListener. It reports that name, the getter's JVM signature and LiveParamsHolder as
 * owner, so reflection can describe the property.
 */
package unnamed

import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class LiveParamsListenerProperty2(holder: LiveParamsHolder) :
    MutablePropertyReference0(holder) {
    override val name: String
        get() = "mLiveParamsListener"

    override fun getSignature(): String {
        return "getMLiveParamsListener()Lcom/bytedance/android/livesdkapi/depend/model/broadcast/ILiveParamsListener;"
    }

    override fun getOwner(): KDeclarationContainer {
        return LiveParamsHolder::class
    }

    override fun get(): Any? {
        return (receiver as LiveParamsHolder).mLiveParamsListener
    }

    /**
     * Null is accepted. Any non-null value that is not an ILiveParamsListener throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as LiveParamsHolder).mLiveParamsListener = value as ILiveParamsListener?
    }
}
