/*
 * Base for the binding of the video_story_layer_foreplay layout. It holds that layout's image and
 * progress views and the two bindable variables, and leaves the setters to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

public abstract class VideoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView layerImage;
    @NonNull
    public final ProgressBar loadingBar;
    @Bindable
    public VideoContract.IVideoModel videoModel;
    @Bindable
    public StoryForeplayLayer storyInfo;

    public VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView layerImage, ProgressBar loadingBar) {
        // _localFieldCount tells the base class how many observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.layerImage = layerImage;
        this.loadingBar = loadingBar;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    public abstract void setStoryInfo(@Nullable StoryForeplayLayer foreplatLayer);

    public static VideoItemBindingBase bind(@NonNull View view) {
        // Uses the default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoItemBindingBase bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from the video_story_layer_foreplay layout, since the result is cast
        // to this base type.
        return (VideoItemBindingBase) ViewDataBinding.bind(component, view, R.layout.video_story_layer_foreplay);
    }
}
