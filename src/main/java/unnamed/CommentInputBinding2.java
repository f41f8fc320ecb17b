/*
 * Binds a layout made of a LinearLayout root and two TextViews. mapBindings finds them and fills a
 * three-slot array, which is handed to the base class. No variables or observable fields are
 * bound, so the bookkeeping comes down to one dirty-flag word: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

import com.bytedance.buzzvideo.data.R;

public class CommentInputBinding2 extends ViewDataBindingBase2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout  rootLayout;
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the initial -1
     * with 1 right away.
     */
    public  long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.commentInputLyt, 1);
        viewsWithIds.put(R.id.commentSendTv, 2);
    }

    public CommentInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 3 must match the root plus the two mapped IDs, because the other constructor
        // reads views[0] through views[2].
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public CommentInputBinding2(DataBindingComponent bindingComponent, View view, Object views[]) {
        super(bindingComponent, view, 0, (TextView)views[1], (TextView)views[2]);
        rootLayout = (LinearLayout)views[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
          mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
          mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable ID is reported as handled, though nothing is stored.
        return true;
    }
}
