/*
 * Data-binding class for the video_ad_layer_foreplay layout. It exposes the layout's action,
 * title, icon and cover views and two bindable model fields, and a concrete subclass implements
 * the setters for those fields. The static bind methods attach it to an already inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoAdLayerForeplayBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ShapeableImageView coverView;

    @NonNull
    public final ImageView iconView;

    @Bindable
    public VideoContract.IAdVideoModel mAdVideoModel;

    @Bindable
    public AdVideoForeplayLayer mVideoModel;

    @NonNull
    public final TextView titleView;

    /**
     * The views arrive in the order action text, cover image, title text, icon, which differs from
     * the field order. Passing the arguments in another order would swap the two TextViews.
     */
    public VideoAdLayerForeplayBinding(Object obj, View view, int i, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, ImageView imageView) {
        super(obj, view, i);
        this.actionView = textView;
        this.coverView = shapeableImageView;
        this.titleView = textView2;
        this.iconView = imageView;
    }

    public static VideoAdLayerForeplayBinding bind(@NonNull View view) {
        // Uses the default data-binding component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoAdLayerForeplayBinding bind(@NonNull View view, @Nullable Object obj) {
        // The binding is looked up by the layout id and cast to this type.
        return (VideoAdLayerForeplayBinding) ViewDataBinding.bind(obj, view, R.layout.video_ad_layer_foreplay);
    }

    public abstract void setAdVideoModel(@Nullable VideoContract.IAdVideoModel iAdVideoModel);

    public abstract void setVideoModel(@Nullable AdVideoForeplayLayer adVideoForeplayLayer);
}
