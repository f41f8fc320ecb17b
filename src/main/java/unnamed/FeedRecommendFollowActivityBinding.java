/*
 * Binds the follow-recommendation screen's search icon to its activity. setActivity stores the
 * activity, marks bit 0x1 and schedules a rebind. executeBindings takes the flags and, when the
 * activity or the full-pass bit changed, points a reused listener at the activity and sets it on
 * the icon. The swipe-dismiss root and the subscription container are exposed as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.ui.subscribe.RecommendFollowListActivity;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * The binding of feed_recommend_follow_activity: a click on the search icon calls the activity's
 * onClickSearch. Bits of mDirtyFlags: 0x1 activity, 0x2 everything.
 */
public class FeedRecommendFollowActivityBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by id into slot 2; slots 0 and 1 are the tagged root and icon.
        sViewsWithIds.put(R.id.homeSubscribeContainer, 2);
    }

    @NonNull
    public final SwipeDismissLayout mboundView0;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final FrameLayout homeSubscribeContainer;

    @Bindable
    public RecommendFollowListActivity mActivity;

    public SearchClickListener mActivityOnClickSearch;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedRecommendFollowActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FeedRecommendFollowActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the layout reads no observable.
        super(bindingComponent, root, 0);
        this.mboundView0 = (SwipeDismissLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIcon = (ImageView) bindings[1];
        this.searchIcon.setTag(null);
        // homeSubscribeContainer keeps its tag, since it was found by id rather than by a binding
        // tag.
        this.homeSubscribeContainer = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-pass bit; it falls in mask 0x3, as does the activity bit.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.activity is accepted; other ids return false.
        if (BR.activity == variableId) {
            setActivity((RecommendFollowListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable RecommendFollowListActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public RecommendFollowListActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock, so a setActivity during the pass marks the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendFollowListActivity activity = mActivity;
        SearchClickListener activityOnClickSearch = null;
        // Mask 0x3 covers both bits, so either setActivity or invalidateAll reapplies the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // The listener is made once per binding and reused; setValue points it at the
                // current activity.
                if (mActivityOnClickSearch == null) {
                    mActivityOnClickSearch = new SearchClickListener();
                }
                activityOnClickSearch = mActivityOnClickSearch.setValue(activity);
            }
            // Runs even when the activity is null, and in that case the icon's listener is
            // removed.
            this.searchIcon.setOnClickListener(activityOnClickSearch);
        }
    }

    public static class SearchClickListener implements View.OnClickListener {
        private RecommendFollowListActivity value;

        public SearchClickListener setValue(RecommendFollowListActivity value) {
            this.value = value;
            // A null target yields null, so the icon gets no listener rather than one with no
            // activity.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickSearch(arg0);
        }
    }
}
