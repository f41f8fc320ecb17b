/*
 * Hand-written data binding for the post-patch SDK ad. The constructor finds the views, including
 * the cover's, and invalidates all. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the countdown LiveData as
 * local field 0, and touches only the views whose masks match. A new countdown value comes back
 * through onFieldChange as bit 1.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.ad.impl.R;
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchSdkAdView;

/**
 * Data binding for the ad_post_patch_sdk_ad layout: the view model picks video or image and gives
 * the countdown text; the handler takes the close and more clicks. pangleAdCoverLyt holds the
 * included cover's views.
 */
public class AdPostPatchSdkAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout pangleAdVideoContainerLyt;
    @NonNull
    public final ImageView pangleAdImage;
    @NonNull
    public final TextView pangleAdCountdownTv;
    @NonNull
    public final ImageView pangleAdCloseIv;
    @NonNull
    public final ImageView pangleAdMoreIv;
    @NonNull
    public final Cover pangleAdCoverLyt;
    @Nullable
    private AdViewModel viewModel;
    @Nullable
    private PostPatchSdkAdView handler;
    // Dirty bits: 1 = countdown text, 2 = view model, 4 = handler, 8 = invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Plain holder for the included cover's views, looked up by id under the cover's root once, at
     * construction.
     */
    public static class Cover {
        @NonNull
        public final View root;
        @NonNull
        public final TextView pangleAdCoverTextView;
        @NonNull
        public final ImageView pangleAdCoverImage;
        @NonNull
        public final FrameLayout pangleAdCoverContainer;
        @NonNull
        public final TextView pangleAdCTAButton;

        Cover(View root) {
            this.root = root;
            pangleAdCoverTextView = root.findViewById(R.id.pangleAdCoverTextView);
            pangleAdCoverImage = root.findViewById(R.id.pangleAdCoverImage);
            pangleAdCoverContainer = root.findViewById(R.id.pangleAdCoverContainer);
            pangleAdCTAButton = root.findViewById(R.id.pangleAdCTAButton);
        }
    }

    public AdPostPatchSdkAdBinding(@NonNull View root) {
        // A null binding component and one local field, the slot executeBindings fills with the
        // countdown LiveData.
        super(null, root, 1);
        pangleAdVideoContainerLyt = root.findViewById(R.id.pangleAdVideoContainerLyt);
        pangleAdImage = root.findViewById(R.id.pangleAdImage);
        pangleAdCountdownTv = root.findViewById(R.id.pangleAdCountdownTv);
        pangleAdCloseIv = root.findViewById(R.id.pangleAdCloseIv);
        pangleAdMoreIv = root.findViewById(R.id.pangleAdMoreIv);
        pangleAdCoverLyt = new Cover(root.findViewById(R.id.pangleAdCoverLyt));
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AdPostPatchSdkAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params. The root is
        // added by hand, so a null parent just yields a detached root.
        View root = inflater.inflate(R.layout.ad_post_patch_sdk_ad, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdPostPatchSdkAdBinding(root);
    }

    @Nullable
    public AdViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies in masks 11 and 10, so a new view model refreshes both the countdown text
            // and the video/image visibility.
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Nullable
    public PostPatchSdkAdView getHandler() {
        return handler;
    }

    public void setHandler(@Nullable PostPatchSdkAdView handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4 lies only in mask 12, so a new handler rebinds just the close and more
            // listeners.
            mDirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This runs from the constructor and replaces the initial -1 with 8. Bit 8 lies in
            // masks 11, 10 and 12, so the first pass runs every block.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted; the two variables change only through setViewModel and setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's countdown text.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter called during the pass leaves
        // fresh bits and another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdViewModel viewModel = this.viewModel;
        final PostPatchSdkAdView handler = this.handler;
        MutableLiveData<String> countdown = viewModel != null ? viewModel.getVideoCountdownText() : null;
        // Registering on every pass moves the observer to the current view model's LiveData. A
        // null view model registers null, which drops the old observation.
        updateLiveDataRegistration(0, countdown);
        // Mask 11 is bits 1, 2 and 8. For example, setViewModel alone leaves flags 2; 2 & 11 = 2
        // resets the text from the new LiveData, and 2 & 10 = 2 also reruns the visibility block.
        if ((dirtyFlags & 11) != 0) {
            pangleAdCountdownTv.setText(countdown != null ? countdown.getValue() : null);
        }
        if ((dirtyFlags & 10) != 0) {
            // Without a view model the image is shown and the video container hidden.
            boolean videoAd = viewModel != null && viewModel.isVideoAd();
            pangleAdVideoContainerLyt.setVisibility(videoAd ? View.VISIBLE : View.GONE);
            pangleAdImage.setVisibility(videoAd ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 12) != 0) {
            // The lambdas capture this pass's local handler and keep calling it until a later pass
            // with bit 4 or 8. A null handler clears both listeners.
            pangleAdCloseIv.setOnClickListener(handler == null ? null : v -> handler.onCloseClick(v));
            pangleAdMoreIv.setOnClickListener(handler == null ? null : v -> handler.onMoreClick(v));
        }
    }
}
