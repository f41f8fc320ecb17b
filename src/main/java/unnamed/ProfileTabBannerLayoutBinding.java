/*
 * Wraps an already inflated banner view: the constructor looks up the three child views by id once
 * and holds them in final fields, and every binding hook is empty or returns false, so callers
 * only read the fields and nothing is ever scheduled or executed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BannerViewPagerIndicator;
import com.bytedance.buzzvideo.data.widget.RecycleBannerViewPager;
import com.bytedance.buzzvideo.profile.impl.R;

/**
 * Binding of the profile tab's banner, inflated from the header's banner stub: the pager, its dot
 * indicator and the mask under the dots. It has no variables.
 */
public class ProfileTabBannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecycleBannerViewPager profileTabBanner;
    @NonNull
    public final BannerViewPagerIndicator profileTabBannerIndicator;
    @NonNull
    public final View profileTabBannerMaskV;

    public ProfileTabBannerLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields, which matches onFieldChange never handling anything.
        super(bindingComponent, root, 0);
        profileTabBanner = root.findViewById(R.id.profileTabBanner);
        profileTabBannerIndicator = root.findViewById(R.id.profileTabBannerIndicator);
        profileTabBannerMaskV = root.findViewById(R.id.profileTabBannerMaskV);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
    }

    @NonNull
    public static ProfileTabBannerLayoutBinding bind(@NonNull View view) {
        return new ProfileTabBannerLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so a pending rebind never exists.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
