/*
 * Binding for a video item: a root FrameLayout, a cover image and a loading bar. Each setter
 * records a dirty bit and requests a rebind; executeBindings later takes and clears those bits and
 * updates only the views that depend on what changed, the cover image from the video model and the
 * loading bar's top margin from the story info.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

public class VideoItemBinding2 extends VideoItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @Override
    public void setVideoModel(@Nullable VideoContract.IVideoModel VideoModel) {
        this.videoModel = VideoModel;
        // Synchronized because executeBindings reads and clears this field under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR5.videoModel);
        super.requestRebind();
    }

    @Override
    public void setStoryInfo(@Nullable StoryForeplayLayer StoryInfo) {
        this.storyInfo = StoryInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR5.storyInfo);
        super.requestRebind();
    }

    public VideoItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root, 1 the image and 2 the progress
        // bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layerImage.setTag(null);
        this.loadingBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing: bit 2 means refresh everything, and both masks
                // in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR5.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
        }
        else if (BR5.storyInfo == variableId) {
            setStoryInfo((StoryForeplayLayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoModelCoverUrl = null;
        com.bytedance.buzzvideo.video.api.contract.VideoContract.IVideoModel videoModel = this.videoModel;
        int storyInfoTopOffset = 0;
        StoryForeplayLayer storyInfo = this.storyInfo;
        java.lang.String videoModelCoverThumbnail = null;

        // 0x5 is the videoModel bit plus the full-refresh bit. Example: after only setVideoModel
        // the flags are 0x1; 0x1 & 0x5 is non-zero so the cover reloads, while 0x1 & 0x6 is zero
        // so the margin is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (videoModel != null) {
                    // read videoModel.coverUrl
                    videoModelCoverUrl = videoModel.getCoverUrl();
                    // read videoModel.coverThumbnail
                    videoModelCoverThumbnail = videoModel.getCoverThumbnail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null story info leaves the offset at 0, so the bar's top margin becomes zero.
                if (storyInfo != null) {
                    // read storyInfo.topOffset
                    storyInfoTopOffset = storyInfo.getTopOffset();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model the loader is still called, with null URL and thumbnail.
            ImageBinder2.loadImage(this.layerImage, videoModelCoverUrl, null, videoModelCoverThumbnail, false, false, true, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(layerImage, R.color.N100_90)), (int) 0, (float) 0, false, false, null, (int) 0, (int) 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setMarginTop(this.loadingBar, storyInfoTopOffset);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoModel
        flag 1 (0x2L): storyInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
