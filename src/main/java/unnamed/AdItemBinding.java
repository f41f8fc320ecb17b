/*
 * Abstract data binding for the large-image ad item layout. The data binding library's concrete
 * subclass implements setModel and setActionHandler. This base keeps the three media views it is
 * handed and the two bindable variables. bind attaches the binding to a view already inflated from
 * that layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of feed_ad_image_large_item: the media frame, the video container and the content
 * image of a large-image ad, with the bound item and its action handler.
 */
public abstract class AdItemBinding extends ViewDataBinding {
    @NonNull
    public final View adView;
    @NonNull
    public final FrameLayout adVideoContainerLyt;
    @NonNull
    public final ImageView adContentImage;
    @Bindable
    public LargeImageAdBinder.LargeImageAdItem mModel;
    @Bindable
    public IAdAction mActionHandler;

    /**
     * The views arrive already resolved. The constructor only stores them after passing the
     * binding component and local field count to the base.
     */
    public AdItemBinding(Object bindingComponent, View root, int localFieldCount, View adView, FrameLayout adVideoContainerLyt, ImageView adContentImage) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adVideoContainerLyt = adVideoContainerLyt;
        this.adContentImage = adContentImage;
    }

    public abstract void setModel(@Nullable LargeImageAdBinder.LargeImageAdItem model);

    public abstract void setActionHandler(@Nullable IAdAction actionHandler);

    /**
     * The cast holds only when view is the root of feed_ad_image_large_item, because
     * ViewDataBinding.bind picks the binding class from that layout id.
     */
    public static AdItemBinding bind(@NonNull View view) {
        return (AdItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_ad_image_large_item);
    }
}
