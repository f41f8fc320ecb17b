/*
 * Binds an account settings layout with two clickable frames and a title text, and forwards clicks
 * on the frames to the bound account object. The constructor maps four views and creates two click
 * callbacks with source ids 1 and 2. It then calls invalidateAll so that the first executeBindings
 * attaches those callbacks. Clicks reach _internalCallbackOnClick, which reads the account at
 * click time, so setAccount only stores the account and marks a dirty bit. dirtyFlags is shared by
 * the setters and the binding pass, and is read or written only under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

public class AccountSettingBinding extends BaseBinding2 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 3 is the slot that the constructor later reads back as the title TextView from the
        // array filled by mapBindings.
        sViewsWithIds.put(R.id.settingAccountTitleTv, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final View.OnClickListener manageClickListener;
    @Nullable
    public final View.OnClickListener blockClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;

    public AccountSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AccountSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 获取控件
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[3]);
        // 最外面的布局layout的初始化
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        blockLayout.setTag(null);
        manageLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the manage and block branches of _internalCallbackOnClick.
        this.manageClickListener = new OnClickListener(this, 1);
        this.blockClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // reference even if setAccount runs in between.
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IAccount account = this.account;
                boolean accountJavaLangObjectNull = false;
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.onClickManage();
                }
                break;
            }
            case 2: {
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IAccount account = this.account;
                boolean accountJavaLangObjectNull = false;
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.onClickBlock();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAccount(@Nullable SettingContract.IAccount account) {
        this.account = account;
        synchronized (this) {
            // Bit 1 marks an account change, but executeBindings never tests it because the click
            // handlers read the account only when clicked.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation (bit 2) attaches the listeners again; after setAccount alone
        // the flags are 1, and 1 & 2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            blockLayout.setOnClickListener(blockClickListener);
            manageLayout.setOnClickListener(manageClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handle = false;
        if (BR.account == variableId) {
            handle = true;
            setAccount((SettingContract.IAccount) variable);
        }
        return handle;
    }

}
