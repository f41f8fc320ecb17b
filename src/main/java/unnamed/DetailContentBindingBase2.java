/*
 * Holds the eight views of the action-button layout and the two bindable variables, model and
 * view, that a concrete subclass binds to them. The constructor only stores the views it is handed
 * and passes the component, root and observed-field count on to ViewDataBinding; it looks up no
 * views itself. getModel and getView return what the subclass's setters last stored, and null
 * until then.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.common.widget.CheckableImageButton;

/**
 * The binding of the detail content's action buttons: like and dislike with their counts, and the
 * share-by-line and share-by-message buttons with their labels. DetailContentBindingImpl fills it
 * in.
 */
public abstract class DetailContentBindingBase2 extends ViewDataBinding {
    @NonNull
    public final BuzzCheckableImageButton dislikeButton;
    @NonNull
    public final CheckedTextView dislikeCountText2;
    @NonNull
    public final BuzzCheckableImageButton likeButton;
    @NonNull
    public final CheckedTextView likeCountButton;
    @NonNull
    public final CheckableImageButton shareLineButton;
    @NonNull
    public final TextView shareLineText;
    @NonNull
    public final CheckableImageButton shareMessageButton;
    @NonNull
    public final TextView shareMessageText;

    /**
     * Protected so that the concrete binding's setters can store into it.
     */
    @Bindable
    protected DetailContract.Content.IModel model;
    @Bindable
    protected DetailContract.Content.IView view;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The view arguments are assigned by position, so each must match the parameter it
     * is passed as.
     */
    protected DetailContentBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            BuzzCheckableImageButton dislikeButton, CheckedTextView dislikeCountText2, BuzzCheckableImageButton likeButton,
            CheckedTextView likeCountButton, CheckableImageButton shareLineButton, TextView shareLineText,
            CheckableImageButton shareMessageButton, TextView shareMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dislikeButton = dislikeButton;
        this.dislikeCountText2 = dislikeCountText2;
        this.likeButton = likeButton;
        this.likeCountButton = likeCountButton;
        this.shareLineButton = shareLineButton;
        this.shareLineText = shareLineText;
        this.shareMessageButton = shareMessageButton;
        this.shareMessageText = shareMessageText;
    }

    @Nullable
    public DetailContract.Content.IModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable DetailContract.Content.IModel model);

    @Nullable
    public DetailContract.Content.IView getView() {
        return view;
    }

    public abstract void setView(@Nullable DetailContract.Content.IView view);
}
