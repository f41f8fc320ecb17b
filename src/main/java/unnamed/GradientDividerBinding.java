package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the included buzz_gradient_divider layout: a divider with no views or variables
 * of its own to bind.
 */
public abstract class GradientDividerBinding extends ViewDataBinding {
    protected GradientDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
