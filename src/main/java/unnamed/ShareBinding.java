/*
 * An abstract data binding that holds the three views of its layout (root, failure text and retry
 * button) and a bindable VideoLayerNetwork view model. Subclasses supply setViewModel, and
 * getViewModel returns the field they store.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of video_layer_load_failed: the notice's text and its retry button, with the layer
 * that answers the retry. ShareBindingImpl is its generated implementation.
 */
public abstract class ShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView videoLoadFailedTv;
    @NonNull
    public final Button retryButton;

    @Bindable
    protected VideoLayerNetwork viewModel;

    protected ShareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, TextView videoLoadFailedTv, Button retryButton) {
        super(bindingComponent, root, localFieldCount);
        // The view fields are final, so they are set once, here, from the views the subclass
        // passes in.
        this.rootLayout = rootLayout;
        this.videoLoadFailedTv = videoLoadFailedTv;
        this.retryButton = retryButton;
    }

    @Nullable
    public VideoLayerNetwork getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable VideoLayerNetwork viewModel);
}
