package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of buzz_full_screen_left_shadow_layout, which binds no view of its own.
 */
public abstract class BuzzFullScreenLeftShadowBinding extends ViewDataBinding {
    protected BuzzFullScreenLeftShadowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
