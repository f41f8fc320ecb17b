package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the common share layout: a title bar with its close button, the shared content
 * (a container and its image) and the share tool bar. CommonShareBinding fills it in.
 */
public abstract class BaseCommonShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commonShareCloseIv;
    @NonNull
    public final FrameLayout commonShareContentContainer;
    @NonNull
    public final ImageView commonShareContentIv;
    @NonNull
    public final FrameLayout commonShareTitleLyt;
    @NonNull
    public final LinearLayout commonShareToolBarLyt;

    public BaseCommonShareBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView commonShareCloseIv, FrameLayout commonShareContentContainer,
                                  ImageView commonShareContentIv, FrameLayout commonShareTitleLyt,
                                  LinearLayout commonShareToolBarLyt) {
        super(bindingComponent, root, localFieldCount);
        this.commonShareCloseIv = commonShareCloseIv;
        this.commonShareContentContainer = commonShareContentContainer;
        this.commonShareContentIv = commonShareContentIv;
        this.commonShareTitleLyt = commonShareTitleLyt;
        this.commonShareToolBarLyt = commonShareToolBarLyt;
    }
}
