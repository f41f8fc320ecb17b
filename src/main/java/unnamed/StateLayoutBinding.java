/*
 * Wraps an inflated scroll layout and the state layout nested inside it. The only way to build one
 * from a view is the static bind method, which finds the child by id and binds it with
 * CommonStateLayoutBinding.bind, so both bindings share one view tree.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.data.R;

/**
 * The binding of buzz_state_scroll_layout: a scroll view around the common state layout.
 */
public final class StateLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final CommonStateLayoutBinding commonStateLyt;

    public StateLayoutBinding(@NonNull View root, @NonNull CommonStateLayoutBinding commonStateLyt) {
        this.root = root;
        this.commonStateLyt = commonStateLyt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * A root without the commonStateLyt child throws NullPointerException naming that resource id,
     * so no binding with a missing child is ever returned.
     */
    @NonNull
    public static StateLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.commonStateLyt;
        View stateView = rootView.findViewById(id);
        if (stateView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new StateLayoutBinding(rootView, CommonStateLayoutBinding.bind(stateView));
    }
}
