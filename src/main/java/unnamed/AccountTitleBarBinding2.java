/*
 * Binds a title bar object to a two-view layout: the title text is refreshed from it, and the back
 * image gets a single click listener that hands clicks to it. setTitleBar stores the object and
 * marks bit 1, and invalidateAll marks bit 2. executeBindings reads and clears both bits under the
 * lock, then updates only the views that the set bits call for.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.buzzvideo.account.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar;

/**
 * The binding of account_title_bar: the title shows the title bar's getTitleStr, and the back
 * button calls its onClickBack.
 */
public class AccountTitleBarBinding2 extends AccountTitleBarBinding implements OnClickListener.Listener {
    @Nullable
    public final View.OnClickListener callback;
    public long mDirtyFlags = -1L;

    public AccountTitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so slots 1 and 2 come only from binding tags in the layout; the
        // constructor clears those tags once the views are taken.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountTitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // No variable id is accepted, so the title bar can only be given through setTitleBar.
        return false;
    }

    @Override
    public void setTitleBar(@Nullable IAccountTitleBar titleBar) {
        this.mTitleBar = titleBar;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IAccountTitleBar titleBar = this.mTitleBar;
        // Mask 3 refreshes the title on either bit, while mask 2 sets the listener only on a full
        // pass: after the first run, setTitleBar alone leaves the flags at 1, so only the title
        // changes.
        if ((dirtyFlags & 3) != 0) {
            this.titleView.setText(titleBar != null ? titleBar.getTitleStr() : null);
        }
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        IAccountTitleBar titleBar = this.mTitleBar;
        // A click before any title bar is set does nothing.
        if (titleBar != null) {
            titleBar.onClickBack(view);
        }
    }
}
