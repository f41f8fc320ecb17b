/*
 * Binds the settings screen layout: two included sub-bindings, a lazily inflated account stub, a
 * back button and a logout button. Setters and child-change callbacks OR bits into dirtyFlags
 * under a lock, and executeBindings acts only on bit 8, which invalidateAll sets. Both buttons
 * dispatch through generated OnClickListeners to _internalCallbackOnClick, which reads the current
 * callback at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;
import com.bytedance.common.appinst.IApp;

public class SettingBinding extends SettingBindingBase implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIntArray;
    /**
     * Response id 2; dispatches to onClickLogout.
     */
    @Nullable
    public final View.OnClickListener otherClickListener;
    @NonNull
    public final LinearLayout otherLayout;
    /**
     * Bit 1 marks a change in otherBinding, bit 2 a change in videoBinding, bit 4 a new callback,
     * and bit 8 a full invalidate. Starts with all bits set until the constructor's invalidateAll
     * assigns 8.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout videoLayout;
    /**
     * Response id 1; dispatches to onClickBack.
     */
    @Nullable
    public final View.OnClickListener videoClickListener;

    public SettingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, includedLayouts, sparseIntArray));
    }

    public SettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed fields. Slot 7 is the account stub, slot 5 the included
        // SettingOtherBinding, and slot 4 the included view that becomes videoBinding.
        super(component, root, 2, new ViewStubProxy((ViewStub) bindings[7]),
                (ImageView) bindings[1], (TextView) bindings[3], (SettingOtherBinding) bindings[5],
                (TextView) bindings[6], (SettingOtherViewModel) bindings[4]);


        videoLayout = (LinearLayout) bindings[0];
        videoLayout.setTag(null);
        otherLayout = (LinearLayout) bindings[2];
        otherLayout.setTag(null);
        // Lets the binding created when the stub inflates be linked back to this one.
        accountStub.setContainingBinding(this);
        backButton.setTag(null);
        logoutButton.setTag(null);
        setContainedBinding(otherBinding);
        setContainedBinding(videoBinding);

        setRootTag(root);
        videoClickListener = new OnClickListener(this, 1);
        otherClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is otherBinding and id 1 is videoBinding; both set a bit that only makes
        // hasPendingBindings report true.
        switch (localFieldId) {
            case 0:
                return onChangeOtherBinding((SettingOtherBinding) object, fieldId);
            case 1:
                return onChangeVideoViewModel((SettingOtherViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.videoBinding.setLifecycleOwner(lifecycleOwner);
        this.otherBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Only the callback variable is recognised; any other id returns false.
        if (BR.callback == variableId) {
            setCallback((SettingContract.ICommon) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setCallback(@Nullable SettingContract.ICommon callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 4 does not drive any work in executeBindings. A new callback still takes effect
            // because the click handler reads the field when clicked.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean isLogin = false;
        // isLogin stays false when AppHolder.app is null, which hides the logout button.
        if ((dirtyFlags & 8) != 0) {
            IApp app = AppHolder.app;
            if (app != null) {
                isLogin = app.isLogin();
            }
        }
        // Listeners and logout visibility are set only on a full invalidate, so the login state is
        // not rechecked on other changes.
        if ((dirtyFlags & 8) != 0) {
            backButton.setOnClickListener(videoClickListener);
            logoutButton.setOnClickListener(otherClickListener);
            logoutButton.setVisibility(VisibilityUtils.toVisibility(isLogin));
        }
        executeBindingsOn(videoBinding);
        executeBindingsOn(otherBinding);
        // The stub has a binding only after it has been inflated, hence the null check.
        if (accountStub.getBinding() != null) {
            executeBindingsOn(accountStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int responseId, View callbackArg_0) {

        boolean callbackNotNull = false;

        // Ids other than 1 and 2 do nothing.
        switch (responseId) {
            case 1:
                callbackNotNull = callback != null ? true : false;
                if (callbackNotNull) {
                    callback.onClickBack();
                }
                break;

            case 2:
                callbackNotNull = callback != null ? true : false;
                if (callbackNotNull) {
                    callback.onClickLogout();
                }
                break;
        }
    }

    public final boolean onChangeOtherBinding(SettingOtherBinding otherBinding, int fieldId) {
        // Only the whole-object change id counts; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVideoViewModel(SettingOtherViewModel videoViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits and then both included bindings; the account stub's binding
        // is not consulted.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (videoBinding.hasPendingBindings()) {
            return true;
        }
        if (otherBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, the only bit executeBindings tests, then invalidates both children so the
            // whole tree rebinds.
            dirtyFlags = 8;
        }
        this.videoBinding.invalidateAll();
        this.otherBinding.invalidateAll();
        requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);

        // Both layouts are included under the view in slot 2: setting_video in slot 4 and
        // setting_other in slot 5.
        includedLayouts.setIncludes(2, new String[]{"setting_video", "setting_other"},
                new int[]{4, 5}, new int[]{R.layout.setting_video, R.layout.setting_other});

        sparseIntArray = new SparseIntArray();

        // These two ids are looked up into slots 6 and 7; slot 7 is the view stub.
        sparseIntArray.put(R.id.settingTitleTv, 6);
        sparseIntArray.put(R.id.settingAccountLyt, 7);
    }
}
