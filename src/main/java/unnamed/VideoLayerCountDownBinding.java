/*
 * Binding base for a count-down tip layout. It exposes the root linear layout and two text views
 * and binds an existing view to the layout. bind uses the default binding component of the app and
 * delegates to bindWithComponent. That method lets ViewDataBinding create the binding from the
 * layout id and casts the result.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.impl.R;

/**
 * Binding for the video_layer_count_down_play_next_tip layout.
 *
 * @see androidx.databinding.ViewDataBinding
 */

public abstract class VideoLayerCountDownBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView countdownText;

    /**
     * Subclasses pass the views found in the inflated layout; localFieldCount is the number of
     * observed fields.
     */
    public VideoLayerCountDownBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, TextView tipText, TextView countdownText) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tipText = tipText;
        this.countdownText = countdownText;
    }

    public static VideoLayerCountDownBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component, passed as Object.
     *
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static VideoLayerCountDownBinding bindWithComponent(@NonNull View view,
                                                               @Nullable Object component) {
        // The layout id selects which binding is created for the view.
        return (VideoLayerCountDownBinding) ViewDataBinding.bind(component, view, R.layout.video_layer_count_down_play_next_tip);
    }

}
