/*
 * Abstract data binding for the report panel. A subclass constructor sets five fields once: the
 * full-screen root, the content column, the option list, its scroll view and the swipe-dismiss
 * frame. The report layer is held as the bindable viewModel; the getter reads it here and the
 * setter is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * The binding of video_layer_report; VideoLayerReportBinding fills it in. The report options go
 * into optionContainer, inside the scroll view.
 */
public abstract class VideoLayerReportBindingBase extends ViewDataBinding {
    @NonNull
    public final VideoLayerFullScreenFrameLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout optionContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeDismissLayout dismissLayout;

    @Bindable
    protected ReportLayer viewModel;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its tracking of
     * observed fields by it.
     */
    protected VideoLayerReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            VideoLayerFullScreenFrameLayout rootLayout, LinearLayout contentLayout, LinearLayout optionContainer,
            ScrollView scrollView, SwipeDismissLayout dismissLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.optionContainer = optionContainer;
        this.scrollView = scrollView;
        this.dismissLayout = dismissLayout;
    }

    @Nullable
    public ReportLayer getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ReportLayer viewModel);

    @NonNull
    public static VideoLayerReportBinding bind(@NonNull View view) {
        // Declared here but returns the subclass type; a view bound to any other layout ends in
        // ClassCastException.
        return (VideoLayerReportBinding) DataBindingUtil.bind(view);
    }
}
