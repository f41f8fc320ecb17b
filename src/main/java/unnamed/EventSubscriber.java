/*
 * Holds one event subscription: the subscriber object, its method info, a sticky flag and an
 * optional lifecycle. Only sticky can change after construction, and the other three fields are
 * final. The second constructor fills default arguments from a bit mask and then delegates to the
 * first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;

/**
 * 事件订阅接收者
 * @param subscriber: 订阅者
 * @param methodInfo: 订阅的方法信息
 * @param sticky: 是否支持粘性事件
 * @param lifecycle: 订阅对象的生命周期
 */
public final class EventSubscriber {
    public final Object subscriber;
    public final MethodInfo methodInfo;
    public final Lifecycle lifecycle;
    public boolean sticky;

    //订阅接收者
    public final Object getSubscriber() {
        return subscriber;
    }

    //订阅的方法信息
    public final MethodInfo getMethodInfo() {
        return methodInfo;
    }

    public final boolean isSticky() {
        return sticky;
    }

    public final void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    //订阅者的生命周期
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    public EventSubscriber(Object subscriber, MethodInfo methodInfo, boolean sticky, Lifecycle lifecycle) {
        // Both subscriber and methodInfo must be non-null; lifecycle may be null.
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Intrinsics.checkNotNullParameter(methodInfo, "birdgeMethodinfo");
        this.subscriber = subscriber;
        this.methodInfo = methodInfo;
        this.sticky = sticky;
        this.lifecycle = lifecycle;
    }

    // 默认参数构造：mask 的第 4 位表示 sticky 取默认值 true，第 8 位表示 lifecycle 取默认值 null
    public EventSubscriber(Object subscriber, MethodInfo methodInfo, boolean sticky, Lifecycle lifecycle, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 12 sets sticky to true and lifecycle to null whatever was passed, while
        // mask 4 forces only sticky and keeps the given lifecycle.
        this(subscriber, methodInfo, (mask & 4) != 0 ? true : sticky, (mask & 8) != 0 ? null : lifecycle);
    }
}
