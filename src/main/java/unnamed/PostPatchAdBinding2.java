/*
 * Binds an ad model and an ad view onto a post-patch ad layout with three text views and two click
 * targets. The setters, the LiveData callback and invalidateAll each set one bit in dirtyFlags and
 * request a rebind. executeBindings then takes those bits and refreshes only the views they cover.
 * Bit 1 is a countdown change, 2 is the model, 4 is the view, and 8 is everything. The two nested
 * listeners are created once and later re-pointed at whichever ad view is current.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdModel;
import com.bytedance.buzzvideo.ad.impl.R;
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchSdkAdView;

public class PostPatchAdBinding2 extends AdBindingBase2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached and reused across rebinds, so a new ad view only rebinds it.
     */
    public AdClickListener adClickListener;
    public PostPatchAdBinding2.LogoClickListener logoClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to bit 8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void setAdModel(@Nullable IPangleAdModel adModel) {
        this.adModel = adModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.adModel);
        super.requestRebind();
    }

    @Override
    public void setAdView(@Nullable PostPatchSdkAdView adView) {
        this.adView = adView;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.adView);
        super.requestRebind();
    }

    /**
     * Only a whole-value change marks the countdown dirty. Any other field id is reported as not
     * handled.
     */
    public final boolean onCountdownChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the bits and clearing them inside the lock means any change that arrives
            // while the views are updated still counts for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IPangleAdModel adModel = this.adModel;
        PostPatchSdkAdView adView = this.adView;
        String countdownText = null;
        // Mask 11 is bits 1, 2 and 8: a new countdown value, a new model, or a full refresh.
        long dirtyFlagsCountdown = dirtyFlags & 11L;
        AdClickListener adClickListener = null;
        String ctaButtonText = null;
        String videoLabelText = null;
        PostPatchAdBinding2.LogoClickListener logoClickListener = null;
        LiveData<String> countdownTextLiveData = null;
        if (dirtyFlagsCountdown != 0L) {
            if (adModel != null) {
                countdownTextLiveData = adModel.getVideoCountdownText();
            }

            // Points local field 0 at the model's current countdown LiveData, so that later value
            // changes come back through onFieldChange case 0.
            this.updateLiveDataRegistration(0, countdownTextLiveData);
            if (countdownTextLiveData != null) {
                countdownText = countdownTextLiveData.getValue();
            }

            // Mask 10 is bits 2 and 8, so a countdown tick alone does not reread the button and
            // label text.
            if ((dirtyFlags & 10L) != 0L) {
                if (adModel != null) {
                    ctaButtonText = adModel.getCtaButtonText();
                    videoLabelText = adModel.getVideoLabelText();
                }
            }
        }

        // Mask 12 is bits 4 and 8. If the ad view is null, both local listeners stay null, and the
        // click handlers set below are cleared.
        if ((dirtyFlags & 12L) != 0L) {
            if (adView != null) {
                if (this.adClickListener == null) {
                    this.adClickListener = new AdClickListener();
                }

                adClickListener = this.adClickListener.bind(adView);
                if (this.logoClickListener == null) {
                    this.logoClickListener = new LogoClickListener();
                }

                logoClickListener = this.logoClickListener.bind(adView);
            }
        }

        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.ctaButtonView, ctaButtonText);
            TextViewBindingAdapter.setText(this.videoLabelView, videoLabelText);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // A tap on the countdown goes to the ad view's close handler, and a tap on the more
            // button goes to its more handler.
            this.countdownView.setOnClickListener(adClickListener);
            this.moreButton.setOnClickListener(logoClickListener);
        }

        if ((dirtyFlags & 11L) != 0L) {
            // When the model is null, the countdown is set to null text.
            TextViewBindingAdapter.setText(this.countdownView, countdownText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the countdown LiveData registered in executeBindings, and no other field is
        // observed.
        switch (localFieldId) {
            case 0:
                return onCountdownChanged((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than adModel and adView return false to tell the caller that the variable is
        // not handled.
        if (BR.adModel == variableId) {
            this.setAdModel((IPangleAdModel)variable);
        } else {
            if (BR.adView != variableId) {
                return false;
            }

            this.setAdView((PostPatchSdkAdView)variable);
        }

        return true;
    }

    public PostPatchAdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 views from the layout. sViewsWithIds adds the logo container, which has no
        // binding expression, at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public PostPatchAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 4 are the tagged views, and the 1 is the count of observable local fields.
        super(bindingComponent, root, 1, (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[2], (FrameLayout)bindings[5], (ImageView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.ctaButtonView.setTag(null);
        this.countdownView.setTag(null);
        this.videoLabelView.setTag(null);
        this.moreButton.setTag(null);
        this.setRootTag(root);
        // Schedules a first full bind with bit 8.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pangleAdLogoViewLyt, 5);
    }

    public static class LogoClickListener implements View.OnClickListener {
        public PostPatchSdkAdView view;

        public PostPatchAdBinding2.LogoClickListener bind(PostPatchSdkAdView view) {
            this.view = view;
            return view == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on bind having stored a non-null view, which is the only case in which this
            // listener is attached.
            this.view.onMoreClick(view);
        }
    }

    public static class AdClickListener implements View.OnClickListener {
        public PostPatchSdkAdView view;

        public PostPatchAdBinding2.AdClickListener bind(PostPatchSdkAdView view) {
            this.view = view;
            return view == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.view.onCloseClick(view);
        }
    }
}
