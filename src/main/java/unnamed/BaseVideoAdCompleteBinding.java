/*
 * Holds the ad end screen's views in final fields set once by the constructor, and two @Bindable
 * variables whose setters are left abstract for the generated subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * The binding of video_ad_layer_complete: the ad's icon, title, button and replay row shown when
 * an ad video ends, with the ad model and the handler of its clicks. VideoAdCompleteBinding is its
 * generated implementation.
 */
public abstract class BaseVideoAdCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView completeButton;
    @NonNull
    public final BuzzNormalUserAvatarView customIcon;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final LinearLayout replayLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Protected so the generated subclass can store what its setVideoModel receives; nothing in
     * this class writes it.
     */
    @Bindable
    protected VideoContract.IAdVideoModel mVideoModel;
    @Bindable
    protected AdPresenter mHandler;

    /**
     * Only the component, root and field count go to ViewDataBinding; each view argument is kept
     * unchanged in this class's field of the same role.
     */
    protected BaseVideoAdCompleteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backIcon, TextView completeButton, BuzzNormalUserAvatarView customIcon, ImageView adIcon,
            LinearLayout replayLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.completeButton = completeButton;
        this.customIcon = customIcon;
        this.adIcon = adIcon;
        this.replayLayout = replayLayout;
        this.titleView = titleView;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IAdVideoModel videoModel);

    public abstract void setHandler(@Nullable AdPresenter handler);
}
