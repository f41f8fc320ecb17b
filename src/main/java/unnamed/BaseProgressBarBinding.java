/*
 * Holds the loading layer's progress bar for the generated binding, which finds the view and
 * passes it, with the binding component and field count, on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of video_layer_loading: its root is the progress bar.
 */
public abstract class BaseProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    protected BaseProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
