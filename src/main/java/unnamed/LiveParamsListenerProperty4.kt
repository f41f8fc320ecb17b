/*
 * Lets Kotlin property-reference machinery read and write the mLiveParamsListener field of one
 * bound LiveParamsHolder. get and set cast the stored receiver to LiveParamsHolder, and getOwner
 * and getSignature describe that property as a JVM getter.
 */
package unnamed

import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

public class LiveParamsListenerProperty4(receiver: LiveParamsHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as LiveParamsHolder).mLiveParamsListener
    }

    /**
     * The cast accepts null, but any non-null value that is not an ILiveParamsListener throws
     * ClassCastException before the field is written.
     */
    override fun set(value: Any?) {
        (receiver as LiveParamsHolder).mLiveParamsListener = value as ILiveParamsListener?
    }

    override val name: String
        get() = "mLiveParamsListener"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LiveParamsHolder::class.java)
    }

    override fun getSignature(): String {
        return "getMLiveParamsListener()Lcom/bytedance/android/livesdkapi/depend/model/broadcast/ILiveParamsListener;"
    }
}
