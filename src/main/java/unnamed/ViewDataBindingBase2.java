package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the comment input bar: the input hint text and the send text.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    @NonNull
    public final TextView commentInputLyt;

    @NonNull
    public final TextView commentSendTv;

    protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView commentInputLyt, TextView commentSendTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInputLyt = commentInputLyt;
        this.commentSendTv = commentSendTv;
    }
}
