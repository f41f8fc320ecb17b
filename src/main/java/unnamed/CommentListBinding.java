/*
 * Data-binding class that puts a comment-input dialog's emoji adapter and scroll listener into a
 * RecyclerView and also drives an included divider layout. setItem sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and pushes the
 * adapter and listener into the list. Each pass, each invalidation and the lifecycle owner are
 * also forwarded to the included divider binding, so the two stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.common.widget.ViewPagerIndicator;

public class CommentListBinding extends IndicatorListBinding {

    @NonNull
    public final LinearLayout rootView;

    public long dirtyFlags;

    @Nullable
    public final DividerBinding includedBinding;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public CommentListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots in objArr are 0 root LinearLayout, 1 RecyclerView, 2 included divider binding and 3
     * page indicator. The 0 passed to super means no observable fields are tracked, which is why
     * onFieldChange always returns false.
     */
    public CommentListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super((DataBindingComponent) dataBindingComponent, view, 0, (ViewPagerIndicator) objArr[3], (RecyclerView) objArr[1]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        this.rootView = (LinearLayout) objArr[0];
        this.rootView.setTag((Object) null);
        this.includedBinding = (DividerBinding) objArr[2];
        setContainedBinding(this.includedBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable CommentInputDialog commentInputDialog) {
        this.item = commentInputDialog;
        synchronized (this) {
            // Bit 1 means the item changed; bit 2, set by invalidateAll, means rebind everything.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        CommentAdapter commentAdapter;
        RecyclerView.OnScrollListener onScrollListener;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setItem arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentInputDialog commentInputDialog = this.item;
        long j2 = j & 3;
        // With a null item, the adapter and listener stay null, so the list is cleared rather than
        // keeping the previous dialog's adapter.
        if (j2 == 0 || commentInputDialog == null) {
            commentAdapter = null;
            onScrollListener = null;
        } else {
            CommentAdapter emojiAdapter = commentInputDialog.getEmojiAdapter();
            RecyclerView.OnScrollListener scrollListener = commentInputDialog.getScrollListener();
            commentAdapter = emojiAdapter;
            onScrollListener = scrollListener;
        }
        if (j2 != 0) {
            this.recyclerView.setAdapter(commentAdapter);
            this.recyclerView.setOnScrollListener(onScrollListener);
        }
        // Runs the divider's own pending bindings on every pass, even when this binding had
        // nothing dirty.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 2 still falls inside the mask 3 that executeBindings
            // checks, so a pending item change is still applied.
            this.dirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.item == i) {
            setItem((CommentInputDialog) obj);
            return true;
        }
        return false;
    }

    static {
        sIncludes.setIncludes(0, new String[]{"buzz_divider"}, new int[]{2}, new int[]{com.bytedance.buzzvideo.data.R.layout.buzz_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiKeyBoardIndicator, 3);
    }
}
