/*
 * Property reference that reads and writes mCurrentUser on a Mixin8 receiver, casting the untyped
 * value to User? when setting it.
 */
package unnamed

import com.bytedance.android.live.base.model.user.User
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CurrentUserProperty(receiver: Mixin8) :
  MutablePropertyReference0Impl(receiver, Mixin8::class.java, "mCurrentUser",
    "getMCurrentUser()Lcom/bytedance/android/live/base/model/user/User;", 0) {
  override fun get(): Any? {
    return (receiver as Mixin8).mCurrentUser
  }

  override fun set(value: Any?) {
    (receiver as Mixin8).mCurrentUser = value as User?
  }
}
