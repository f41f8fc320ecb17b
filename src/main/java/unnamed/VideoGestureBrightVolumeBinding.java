/*
 * Looks up the guide's two area views by id on the given root and tags the root with this binding
 * so data binding can find it from the view. Every bind call builds a new instance, without
 * looking for one already tagged.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.impl.R;

/**
 * Binding for the video_gesture_bright_volume_user_guide layout: the left (brightness) and right
 * (volume) areas of the guide. It binds no variables.
 */
public class VideoGestureBrightVolumeBinding extends ViewDataBinding {
    @NonNull
    public final View videoLeftAreaBrightBg;

    @NonNull
    public final View videoRightAreaBrightBg;

    public VideoGestureBrightVolumeBinding(@NonNull View root) {
        // A null binding component and zero local fields mean nothing observable is tracked, which
        // is why every override below is an empty body or a constant false.
        super(null, root, 0);
        videoLeftAreaBrightBg = root.findViewById(R.id.videoLeftAreaBrightBg);
        videoRightAreaBrightBg = root.findViewById(R.id.videoRightAreaBrightBg);
        setRootTag(root);
    }

    public static VideoGestureBrightVolumeBinding bind(@NonNull View view) {
        return new VideoGestureBrightVolumeBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
