/*
 * Kotlin Function0 that runs on the page's view stop and removes the delegate from the captured
 * binding's tabLayout. It pairs with TabAttachAction, so the listener is active only between view
 * start and stop.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TabDetachAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeTabFragmentBinding binding;

    public final HomeEventDelegate delegate;

    public final void invokeBody() {
        // Removes the delegate from the tabLayout of the binding captured at construction.
        this.binding.tabLayout.removeOnTabSelectedListener(this.delegate);
    }

    public TabDetachAction(HomeTabFragmentBinding binding, HomeEventDelegate delegate, BaseTabFragment page) {
        super(0);
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public Unit invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
