/*
 * Holds a view binding for a view's lifetime. setBinding stores the binding and registers a
 * destroy callback on the view lifecycle owner that clears it, and getBinding returns it.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.ui.context.IViewBindingContext;
import com.bytedance.common.ui.context.IViewBindingInitializer;

import java.util.Objects;

import kotlin.Unit;

public final class ViewBindingHolder implements IViewBindingContext {

    public ViewBinding binding;

    /**
     * Static setter that the destroy callback uses to clear the field.
     */
    public static final void assignBinding(ViewBindingHolder $this, ViewBinding viewBinding) {
        $this.binding = viewBinding;
    }

    @Override
    public ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        // Throws NullPointerException if called before setBinding or after the lifecycle owner is
        // destroyed.
        Objects.requireNonNull(viewBinding);
        return viewBinding;
    }

    @Override
    @CallSuper
    public void initViews(View view, Bundle bundle) {
        IViewBindingContext.super.initViews(view, bundle);
    }

    @Override
    @CallSuper
    public void observeData() {
        IViewBindingContext.super.observeData();
    }

    @Override
    public void setBinding(IViewBindingInitializer setBinding, final ViewBinding viewBinding, LifecycleOwner viewLifecycleOwner) {
        this.binding = viewBinding;
        // drop the binding when the view lifecycle ends
        ActivityLifecycleHelper.doOnDestroy(viewLifecycleOwner, () -> {
            assignBinding(this, null);
            return Unit.INSTANCE;
        });
    }
}
