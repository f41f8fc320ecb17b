/*
 * Kotlin Function0 run when the page is destroyed. It unregisters one PageActivityCallbacks
 * instance from the Application, so pause events stop updating that page's delegate.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnregisterCallbacksAction extends Lambda<Unit> implements Function0<Unit> {

    public final PageActivityCallbacks callbacks;

    public final void invokeBody() {
        // Removal matches this exact instance, so it must be the object that was registered.
        AppHolder.INSTANCE.getHost().getApp().unregisterActivityLifecycleCallbacks(this.callbacks);
    }

    public UnregisterCallbacksAction(PageActivityCallbacks activeCallback) {
        super(0);
        this.callbacks = activeCallback;
    }

    @Override
    public Unit invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
