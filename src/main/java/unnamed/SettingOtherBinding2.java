/*
 * Implements the binding for setting_other on top of SettingOtherBinding. The constructor maps the
 * layout's tagged views into an array, keeps the three row layouts and hands the title text to the
 * base. Each row gets a library click listener that carries a numeric id, and a click comes back
 * through _internalCallbackOnClick. That method routes by id to the mSettingOther handler stored
 * by setOther. A dirty-flag word records pending work, and executeBindings uses it to attach the
 * listeners only on a full rebind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

/**
 * The binding of setting_other: its rows (rate the app, policies, release info) call the other
 * section's handler. The content and footer frames of its abstract binding are not in the layout,
 * so those views stay null.
 */
public class SettingOtherBinding2 extends SettingOtherBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * marks a new handler and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout praiseLayout;
    @NonNull
    public final LinearLayout policiesLayout;
    @NonNull
    public final LinearLayout releaseInfoLayout;
    @Nullable
    private final View.OnClickListener praiseClickListener;
    @Nullable
    private final View.OnClickListener policiesClickListener;
    @Nullable
    private final View.OnClickListener releaseInfoClickListener;

    public SettingOtherBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views: index 0 is the root, whose tag is only
        // cleared, 1 to 3 are the rows and 4 is the title. The two nulls mean there are no
        // included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SettingOtherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , null
            , null
            , (TextView) bindings[4]
            , null
            , null);
        ((View) bindings[0]).setTag(null);
        praiseLayout = (LinearLayout) bindings[1];
        // The binding tags that mapBindings used to find each view are cleared once the view is
        // held.
        praiseLayout.setTag(null);
        policiesLayout = (LinearLayout) bindings[2];
        policiesLayout.setTag(null);
        releaseInfoLayout = (LinearLayout) bindings[3];
        releaseInfoLayout.setTag(null);
        titleText.setTag(null);
        // Links the root to this binding, so the library can find this instance again from the
        // root view.
        setRootTag(root);
        // Callback ids 1 rate, 2 policies, 3 release info, as _internalCallbackOnClick reads them.
        praiseClickListener = new OnClickListener(this, 1);
        policiesClickListener = new OnClickListener(this, 2);
        releaseInfoClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped. That loses nothing, because
            // a full rebind attaches the listeners anyway.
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
    public void setOther(SettingContract.IOther other) {
        this.mSettingOther = other;
        synchronized (this) {
            // executeBindings ignores 0x1, because the listeners read mSettingOther again on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the handler can only arrive through setOther.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The listeners read the handler when clicked, so only a full rebind (0x2) attaches them.
     */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 0x2L) != 0) {
            praiseLayout.setOnClickListener(praiseClickListener);
            policiesLayout.setOnClickListener(policiesClickListener);
            releaseInfoLayout.setOnClickListener(releaseInfoClickListener);
        }
    }

    /**
     * A click before the handler is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once into a local, so the null check and the call use the same handler even if
        // setOther runs in between.
        SettingContract.IOther other = this.mSettingOther;
        if (other == null) {
            return;
        }
        // An id other than 1, 2 or 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                other.onClickPraise();
                break;
            case 2:
                other.onClickPolicies();
                break;
            case 3:
                other.onClickReleaseInfo();
                break;
        }
    }
}
