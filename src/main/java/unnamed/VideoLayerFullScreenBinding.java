/*
 * Binds a full-screen video layer with seven playback-speed buttons to a speed view model. Clicks
 * reach the view model through numbered listeners, and its speed LiveData is observed to recolor
 * the buttons. A long bit mask records what changed; the setters and the LiveData callback set
 * bits under a lock, and executeBindings reads and clears them in one step before touching views.
 * The included shadow layout's binding is kept in step for lifecycle, invalidation, pending checks
 * and execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * The view model and video model fields are inherited from the base binding; this class only sets
 * and reads them. Each click listener calls back into the click method below with its own source
 * id.
 */
public class VideoLayerFullScreenBinding extends BaseLayerBinding implements OnClickListener.Listener {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the speed LiveData changed, bit 4 means a new view model was set, and bit 8
     * means a full refresh, which also reattaches the listeners. The starting value of all ones is
     * replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final VideoLayerFullScreenFrameLayout videoLayer;
    @NonNull
    public final LinearLayout layoutRoot;
    @Nullable
    public final BuzzFullScreenLeftShadowBinding shadowLayoutBinding;
    @NonNull
    public final TextView speed05Text;
    @NonNull
    public final TextView speed075Text;
    @NonNull
    public final TextView speed10Text;
    @NonNull
    public final TextView speed125Text;
    @NonNull
    public final TextView speed15Text;
    @NonNull
    public final TextView speed175Text;
    @NonNull
    public final TextView speed20Text;
    @Nullable
    public final View.OnClickListener speed05Listener;
    @Nullable
    public final View.OnClickListener speed15Listener;
    @Nullable
    public final View.OnClickListener speed075Listener;
    @Nullable
    public final View.OnClickListener speed10Listener;
    @Nullable
    public final View.OnClickListener speed20Listener;
    @Nullable
    public final View.OnClickListener speed175Listener;
    @Nullable
    public final View.OnClickListener videoLayerListener;
    @Nullable
    public final View.OnClickListener speed125Listener;

    /**
     * Finds the 12 views listed by the static tables, indexed 0 to 11, and hands the array to the
     * main constructor.
     */
    public VideoLayerFullScreenBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The source id comes from the listener built for each view in the constructor: 1 is the video
     * layer, and 2 to 8 are the speed buttons from 0.5x to 2.0x. With no view model set, a click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 8: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.setSpeed(2.0f);
                }
                break;
            }
            case 7: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.setSpeed(1.75f);
                }
                break;
            }
            case 6: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.setSpeed(1.5f);
                }
                break;
            }
            case 5: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.setSpeed(1.25f);
                }
                break;
            }
            case 4: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.setSpeed(1.0f);
                }
                break;
            }
            case 3: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.setSpeed(0.75f);
                }
                break;
            }
            case 2: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.setSpeed(0.5f);
                }
                break;
            }
            // The video layer's own click is sent to the view model as a layer click, not as a
            // speed change.
            case 1: {
                VideoLayerSpeed videoLayerViewModel = this.viewModel;
                if (videoLayerViewModel != null) {
                    videoLayerViewModel.onLayerClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only stores the model; no dirty bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    @Override
    public void setVideoModel(@Nullable VideoContract.IVideoModel iVideoModel) {
        this.videoModel = iVideoModel;
    }

    /**
     * Sets listeners, texts and colors according to which dirty bits were pending, then runs the
     * included shadow binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask together means a change flagged while views are being
        // updated stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoLayerSpeed videoLayerViewModel = this.viewModel;
        String speed05String = null;
        String speed075String = null;
        String speed10String = null;
        String speed125String = null;
        String speed15String = null;
        String speed175String = null;
        String speed20String = null;
        int speed05Color = 0;
        int speed075Color = 0;
        int speed10Color = 0;
        int speed125Color = 0;
        int speed15Color = 0;
        int speed175Color = 0;
        int speed20Color = 0;
        // 0xd is bits 1, 4 and 8, so colors are recomputed whenever speed, view model or a full
        // refresh is pending.
        if ((dirtyFlags & 0xdL) != 0L) {
            // Labels depend only on the view model, so a speed-only change (bit 1) skips
            // formatting and leaves the current text.
            if ((dirtyFlags & 0xcL) != 0L && videoLayerViewModel != null) {
                speed05String = videoLayerViewModel.formatSpeed("0.5");
                speed175String = videoLayerViewModel.formatSpeed("1.75");
                speed10String = videoLayerViewModel.formatSpeed("1.0");
                speed20String = videoLayerViewModel.formatSpeed("2.0");
                speed125String = videoLayerViewModel.formatSpeed("1.25");
                speed15String = videoLayerViewModel.formatSpeed("1.5");
                speed075String = videoLayerViewModel.formatSpeed("0.75");
            }
            // Registering the LiveData as local field 0 makes later value changes arrive through
            // onFieldChange; passing null drops any earlier registration.
            LiveData speedData = videoLayerViewModel != null ? videoLayerViewModel.getSpeed() : null;
            this.updateLiveDataRegistration(0, speedData);
            // A null LiveData or null value unboxes to 0, which matches no button, so all seven
            // stay white.
            float speed = ViewDataBinding.safeUnbox(speedData != null ? (Float) speedData.getValue() : null);
            // Exact float comparison works here because 0.5, 0.75, 1.25, 1.5, 1.75 and 2.0 are all
            // exactly representable. For example, a view model holding 1.5 makes only isSpeed15
            // true, so only the 1.5x button gets the highlight color.
            boolean isSpeed20 = speed == 2.0f;
            boolean isSpeed15 = speed == 1.5f;
            boolean isSpeed10 = speed == 1.0f;
            boolean isSpeed175 = speed == 1.75f;
            boolean isSpeed125 = speed == 1.25f;
            boolean isSpeed05 = speed == 0.5f;
            boolean isSpeed075 = speed == 0.75f;
            // dirty bits of the conditional color expressions
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isSpeed20 ? 128L : 64L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isSpeed15 ? 32L : 16L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isSpeed10 ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isSpeed175 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isSpeed125 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isSpeed05 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isSpeed075 ? 8192L : 4096L;
            }
            // the selected speed is highlighted, the others stay white
            speed20Color = ViewDataBinding.getColorFromResource(this.speed20Text, isSpeed20 ? R.color.Pri100 : R.color.white);
            speed15Color = ViewDataBinding.getColorFromResource(this.speed15Text, isSpeed15 ? R.color.Pri100 : R.color.white);
            speed10Color = ViewDataBinding.getColorFromResource(this.speed10Text, isSpeed10 ? R.color.Pri100 : R.color.white);
            speed175Color = ViewDataBinding.getColorFromResource(this.speed175Text, isSpeed175 ? R.color.Pri100 : R.color.white);
            speed125Color = ViewDataBinding.getColorFromResource(this.speed125Text, isSpeed125 ? R.color.Pri100 : R.color.white);
            speed05Color = ViewDataBinding.getColorFromResource(this.speed05Text, isSpeed05 ? R.color.Pri100 : R.color.white);
            speed075Color = ViewDataBinding.getColorFromResource(this.speed075Text, isSpeed075 ? R.color.Pri100 : R.color.white);
        }
        // Listeners are attached only on a full refresh, since the listener objects are final and
        // never change.
        if ((dirtyFlags & 8L) != 0L) {
            this.speed05Text.setOnClickListener(this.speed05Listener);
            this.speed075Text.setOnClickListener(this.speed075Listener);
            this.speed10Text.setOnClickListener(this.speed10Listener);
            this.speed125Text.setOnClickListener(this.speed125Listener);
            this.speed15Text.setOnClickListener(this.speed15Listener);
            this.speed175Text.setOnClickListener(this.speed175Listener);
            this.speed20Text.setOnClickListener(this.speed20Listener);
            this.videoLayer.setOnClickListener(this.videoLayerListener);
        }
        // When the view model is null, the strings are still null here, so a new null view model
        // clears every label.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.speed05Text, speed05String);
            TextViewBindingAdapter.setText(this.speed075Text, speed075String);
            TextViewBindingAdapter.setText(this.speed10Text, speed10String);
            TextViewBindingAdapter.setText(this.speed125Text, speed125String);
            TextViewBindingAdapter.setText(this.speed15Text, speed15String);
            TextViewBindingAdapter.setText(this.speed175Text, speed175String);
            TextViewBindingAdapter.setText(this.speed20Text, speed20String);
        }
        // The color locals stay 0 unless the same 0xd test above computed them, so the two blocks
        // must keep the same mask.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.speed05Text.setTextColor(speed05Color);
            this.speed075Text.setTextColor(speed075Color);
            this.speed10Text.setTextColor(speed10Color);
            this.speed125Text.setTextColor(speed125Color);
            this.speed15Text.setTextColor(speed15Color);
            this.speed175Text.setTextColor(speed175Color);
            this.speed20Text.setTextColor(speed20Color);
        }
        // The included layout's bindings run after this binding's views are updated.
        ViewDataBinding.executeBindingsOn(this.shadowLayoutBinding);
    }

    /**
     * Flags bit 4 so the next pass reformats labels, re-registers the speed LiveData and recolors
     * the buttons; requestRebind schedules that pass.
     */
    @Override
    public void setViewModel(@Nullable VideoLayerSpeed object) {
        this.viewModel = object;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A change for BR._all flags bit 1, so only colors are redone. Any other field id returns
     * false and nothing is rebound.
     */
    public final boolean onSpeedDataChanged(MediatorLiveData<Float> mediatorLiveData, int object) {
        if (object == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work if this binding has dirty bits or the included shadow binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        boolean bl = this.shadowLayoutBinding.hasPendingBindings();
        if (!bl) return false;
        return true;
    }

    /**
     * Assigns bit 8 rather than OR-ing it, but bit 8 is inside both masks used by executeBindings,
     * so every part is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so it refreshes in the same pass.
        this.shadowLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the speed LiveData, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onSpeedDataChanged((MediatorLiveData) object, fieldId);
    }

    /**
     * Passing the owner on lets the included binding's LiveData observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shadowLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for the video model and view model variable ids, so a caller can tell the
     * variable was not taken here.
     */
    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        if (BR.videoModel == n) {
            this.setVideoModel((VideoContract.IVideoModel) object);
            return true;
        }
        if (BR.viewModel != n) return false;
        this.setViewModel((VideoLayerSpeed) object);
        return true;
    }

    /**
     * The 1 passed up is the number of observable local fields, matching the single speed
     * LiveData. Indexes 10 and 11 are the swipe-dismiss layout and speed panel from the static id
     * table.
     */
    public VideoLayerFullScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view, 1, (LinearLayout) object[11], (SwipeDismissLayout) object[10]);
        this.videoLayer = (VideoLayerFullScreenFrameLayout) object[0];
        // Clearing each view's tag removes the marker used to find it during mapping.
        this.videoLayer.setTag(null);
        this.layoutRoot = (LinearLayout) object[1];
        this.layoutRoot.setTag(null);
        this.shadowLayoutBinding = (BuzzFullScreenLeftShadowBinding) object[9];
        // Registering the include as contained lets this binding drive its lifecycle owner and
        // rebinds.
        this.setContainedBinding(this.shadowLayoutBinding);
        this.speed05Text = (TextView) object[2];
        this.speed05Text.setTag(null);
        this.speed075Text = (TextView) object[3];
        this.speed075Text.setTag(null);
        this.speed10Text = (TextView) object[4];
        this.speed10Text.setTag(null);
        this.speed125Text = (TextView) object[5];
        this.speed125Text.setTag(null);
        this.speed15Text = (TextView) object[6];
        this.speed15Text.setTag(null);
        this.speed175Text = (TextView) object[7];
        this.speed175Text.setTag(null);
        this.speed20Text = (TextView) object[8];
        this.speed20Text.setTag(null);
        this.setRootTag(view);
        // Each id given here must match a case in the click method, or that view's click is
        // ignored.
        this.speed05Listener = new OnClickListener(this, 2);
        this.speed15Listener = new OnClickListener(this, 6);
        this.speed075Listener = new OnClickListener(this, 3);
        this.speed10Listener = new OnClickListener(this, 4);
        this.speed20Listener = new OnClickListener(this, 8);
        this.speed175Listener = new OnClickListener(this, 7);
        this.videoLayerListener = new OnClickListener(this, 1);
        this.speed125Listener = new OnClickListener(this, 5);
        // Runs last, after every view and listener field is assigned, because it flags a full
        // refresh that uses all of them.
        this.invalidateAll();
    }

    static {
        // The included shadow layout sits inside the view at index 1 and takes index 9 of the
        // 12-slot array.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"buzz_full_screen_left_shadow_layout"}, new int[]{9},
                new int[]{R.layout.buzz_full_screen_left_shadow_layout});
        // Views found by id rather than by binding tag: index 10 is the swipe-dismiss layout and
        // index 11 is the speed panel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLayerSwipeDismissLyt, 10);
        sViewsWithIds.put(R.id.videoLayerSpeedPanelLyt, 11);
    }
}
