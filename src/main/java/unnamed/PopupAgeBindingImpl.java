/*
 * Data binding for an age-gate popup layout whose root RelativeLayout holds a confirm TextView and
 * a DatePickerView. The binding has no variables or observed fields. Its only work is styling the
 * confirm button, choosing brand-colored or default text color and background according to
 * ProgressBarTinter.useNewBrandColor(). Dirty bit 1 marks that styling as pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears the flags and applies the style.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bytedance.buzzvideo.popup.impl.R;
import com.zyyoona7.picker.DatePickerView;

public class PopupAgeBindingImpl extends PopupAgeGateDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the date picker's view id to slot 2 of the bindings array; slots 0 and 1 hold the root
     * and confirm button, as the casts in the three-argument constructor expect.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, guarded by this object's lock; only bit 1 is ever tested.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.popupAgeDatePicker, 2);
    }

    public PopupAgeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the size of the bindings array that the other constructor indexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ColorStateList confirmBtnTextColor;
        Drawable drawable = null;
        // Snapshot and clear under the lock, so an invalidateAll arriving during the binding pass
        // sets the flag again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long j2 = 1 & dirtyFlags;
        if (j2 != 0) {
            // The brand choice is read fresh on each pass, so calling invalidateAll after it
            // changes restyles the button.
            boolean useNewBrandColor = ProgressBarTinter.INSTANCE.useNewBrandColor();
            if (j2 != 0) {
                if (useNewBrandColor) {
                    dirtyFlags |= 4;
                    j2 = 16;
                } else {
                    dirtyFlags |= 2;
                    j2 = 8;
                }
                dirtyFlags |= j2;
            }
            confirmBtnTextColor = AppCompatResources.getColorStateList(this.popupAgeConfirmBtn.getContext(), useNewBrandColor ? R.color.buzz_follow_button_text_ds_sel : R.color.buzz_follow_button_text_sel);
            drawable = AppCompatResources.getDrawable(this.popupAgeConfirmBtn.getContext(), useNewBrandColor ? R.drawable.buzz_button_rounded_rect_ds_bg_sel : R.drawable.buzz_button_rounded_rect_bg_sel);
        } else {
            confirmBtnTextColor = null;
        }
        // With bit 1 clear, the button keeps its current look instead of receiving the null
        // values.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapter.setBackground(this.popupAgeConfirmBtn, drawable);
            this.popupAgeConfirmBtn.setTextColor(confirmBtnTextColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value for any variable id and reports it as accepted.
        return true;
    }

    public PopupAgeBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView) bindings[1], (DatePickerView) bindings[2], (RelativeLayout) bindings[0]);
        // All bits are set until invalidateAll below narrows the flags to 1 and requests the first
        // binding pass.
        this.mDirtyFlags = -1;
        this.popupAgeConfirmBtn.setTag(null);
        this.popupAgeGateOutsideLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
