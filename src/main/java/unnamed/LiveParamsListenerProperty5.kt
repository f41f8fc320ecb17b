/*
 * Exposes the mLiveParamsListener field of a LiveParamsHolder as a bound, mutable Kotlin property
 * reference. Reads and writes go through LiveParamsHolder's static accessors on the stored
 * receiver, while name, owner and signature describe the property to Kotlin reflection.
 */
package unnamed

import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LiveParamsListenerProperty5(receiver: LiveParamsHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return LiveParamsHolder.getLiveParamsListener(receiver as LiveParamsHolder)
    }

    override fun set(value: Any?) {
        // The cast throws if value is non-null and is not an ILiveParamsListener; null clears the field.
        LiveParamsHolder.setLiveParamsListener(receiver as LiveParamsHolder, value as ILiveParamsListener?)
    }

    override val name: String
        get() = "mLiveParamsListener"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LiveParamsHolder::class.java)
    }

    /**
     * The JVM signature names the getter getMLiveParamsListener and its ILiveParamsListener return
     * type, matching the name above.
     */
    override fun getSignature(): String {
        return "getMLiveParamsListener()Lcom/bytedance/android/livesdkapi/depend/model/broadcast/ILiveParamsListener;"
    }
}
