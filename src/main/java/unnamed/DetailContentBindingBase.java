package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;

/**
 * The binding of detail_video_content_layout, with the detail state (the content's model) and the
 * presenter (the content's view) that the including layout hands it. DetailVideoContentLayoutBinding
 * fills it in.
 */
public abstract class DetailContentBindingBase extends ViewDataBinding {
    @Bindable
    protected DetailContract.Content.IModel detailState;
    @Bindable
    protected DetailContract.Content.IView presenter;

    protected DetailContentBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public void setDetailState(@Nullable DetailContract.Content.IModel detailState) {
        this.detailState = detailState;
    }

    public void setPresenter(@Nullable DetailContract.Content.IView presenter) {
        this.presenter = presenter;
    }
}
