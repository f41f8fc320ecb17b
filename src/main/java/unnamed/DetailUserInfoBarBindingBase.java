package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;

/**
 * The binding of detail_video_user_info_bar, with its two variables. DetailVideoUserInfoBarBinding
 * fills it in.
 */
public abstract class DetailUserInfoBarBindingBase extends ViewDataBinding {
    protected DetailUserInfoBarBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDetailState(@Nullable DetailContract.UserInfo.IModel detailState);

    public abstract void setPresenter(@Nullable DetailContract.UserInfo.IView presenter);
}
