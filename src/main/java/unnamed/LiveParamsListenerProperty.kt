/*
 * Property reference for the mLiveParamsListener field of a LiveParamsHolder. get and set read and
 * write that field on the holder passed as receiver, while name, owner and signature describe the
 * field to reflection-style callers.
 */
package unnamed

import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class LiveParamsListenerProperty(holder: LiveParamsHolder) : MutablePropertyReference0(holder) {
    override fun get(): Any? = (receiver as LiveParamsHolder).mLiveParamsListener

    /**
     * The cast throws for any non-null value that is not an ILiveParamsListener; null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as LiveParamsHolder).mLiveParamsListener = value as ILiveParamsListener?
    }

    override val name: String get() = "mLiveParamsListener"

    override fun getOwner(): KDeclarationContainer = LiveParamsHolder::class

    /**
     * JVM descriptor of the getter: no parameters, returning ILiveParamsListener.
     */
    override fun getSignature(): String = "getMLiveParamsListener()Lcom/bytedance/android/livesdkapi/depend/model/broadcast/ILiveParamsListener;"
}
