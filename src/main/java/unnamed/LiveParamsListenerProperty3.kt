/*
 * Acts as a Kotlin mutable property reference bound to one LiveParamsHolder, routing get and set
 * through the holder class's static listener accessors with the stored receiver. The name, owner
 * and JVM getter signature supply the metadata that reflection reads.
 */
package unnamed

import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

// Bound property reference to LiveParamsHolder.mLiveParamsListener.
class LiveParamsListenerProperty3(liveParamsHolder: LiveParamsHolder) : MutablePropertyReference0(liveParamsHolder) {

    override fun get(): Any? {
        return LiveParamsHolder.getLiveParamsListener(receiver as LiveParamsHolder)
    }

    override fun set(value: Any?) {
        // The value is cast to a nullable ILiveParamsListener, so null clears the listener and a
        // value of any other type throws ClassCastException.
        LiveParamsHolder.setLiveParamsListener(receiver as LiveParamsHolder, value as ILiveParamsListener?)
    }

    override val name: String
        get() = "mLiveParamsListener"

    override fun getOwner(): KDeclarationContainer {
        return LiveParamsHolder::class
    }

    override fun getSignature(): String {
        return "getMLiveParamsListener()Lcom/bytedance/android/livesdkapi/depend/model/broadcast/ILiveParamsListener;"
    }
}
