/*
 * Kotlin Function0 that runs on the page's view start and adds the delegate as tab-selected
 * listener on the binding's tabLayout. The page argument is not kept.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TabAttachAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeTabFragmentBinding binding;

    public final HomeEventDelegate delegate;

    public final void invokeBody() {
        // Works on the binding captured at construction, even if the page later has a different
        // binding.
        this.binding.tabLayout.addOnTabSelectedListener(this.delegate);
    }

    public TabAttachAction(HomeTabFragmentBinding binding, HomeEventDelegate delegate, BaseTabFragment page) {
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
