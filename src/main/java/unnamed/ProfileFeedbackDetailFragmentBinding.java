/*
 * Finds six views by id at construction and wires them to a fragment through a two-bit dirty mask.
 * invalidateAll sets the full-rebind bit, and setFragment sets the fragment bit and requests a
 * rebind. executeBindings takes and clears the mask under the lock, reattaches the input watcher
 * on either bit and installs the click listeners on a full rebind.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.profile.impl.R;

/**
 * Binding of profile_feedback_detail_fragment: back and camera buttons, the feedback list, and
 * the input whose text the fragment watches; the send button posts the input.
 */
public class ProfileFeedbackDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView feedbackBackIv;
    @NonNull
    public final TextView feedbackTitleTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView feedbackCameraIv;
    @NonNull
    public final EditText feedbackInputEt;
    @NonNull
    public final TextView feedbackSendTv;

    @Nullable
    public FeedbackDetailFragment mFragment;

    /**
     * Bit 1 marks a new fragment, bit 2 a full rebind.
     */
    private long dirtyFlags = -1L;

    /**
     * invalidateAll at the end replaces the initial -1 with 2, so the first pass installs the
     * click listeners even before a fragment is set.
     */
    public ProfileFeedbackDetailFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        feedbackBackIv = root.findViewById(R.id.feedbackBackIv);
        feedbackTitleTv = root.findViewById(R.id.feedbackTitleTv);
        recyclerView = root.findViewById(R.id.recyclerView);
        feedbackCameraIv = root.findViewById(R.id.feedbackCameraIv);
        feedbackInputEt = root.findViewById(R.id.feedbackInputEt);
        feedbackSendTv = root.findViewById(R.id.feedbackSendTv);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProfileFeedbackDetailFragmentBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component.
        return new ProfileFeedbackDetailFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * The field is written before the flag, so the rebind pass sees the new fragment.
     */
    public void setFragment(@Nullable FeedbackDetailFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public FeedbackDetailFragment getFragment() {
        return mFragment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((FeedbackDetailFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a flag set while views are being
            // updated triggers another pass rather than being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FeedbackDetailFragment fragment = mFragment;
        // Example: a setFragment after the first pass leaves flags at 1, and 1 & 3 is nonzero, so
        // the watcher is reattached. The click listeners stay as they were, because 1 & 2 is zero.
        // Removing the watcher first keeps the same fragment from being registered twice.
        if ((flags & 3) != 0 && fragment != null) {
            // The fragment watches the input to enable the send button.
            feedbackInputEt.removeTextChangedListener(fragment);
            feedbackInputEt.addTextChangedListener(fragment);
        }
        // Listeners are installed only on a full rebind; because they look up mFragment on each
        // click, a later setFragment takes effect without reinstalling them.
        if ((flags & 2) != 0) {
            // The listeners read the fragment when clicked, so a click before it is set does
            // nothing.
            feedbackBackIv.setOnClickListener(v -> {
                if (mFragment != null) mFragment.onClickBack(v);
            });
            feedbackCameraIv.setOnClickListener(v -> {
                if (mFragment != null) mFragment.trackSubmitView();
            });
            feedbackSendTv.setOnClickListener(v -> {
                if (mFragment != null) mFragment.sendFeedback();
            });
        }
    }
}
