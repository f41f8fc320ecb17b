/*
 * Defers building an image controller until the view's size is known. It holds an image request
 * builder, a controller builder and the target view; when onSizeReady fires, it adds resize
 * options from the reported size, builds the request and then the controller, and installs the
 * controller on the view. bind can point the same callback at new objects.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.SizeReadyCallback;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeSizeCallback implements SizeReadyCallback {
    public ImageRequestBuilder request;
    public AbstractDraweeControllerBuilder controllerBuilder;
    public DraweeView draweeView;

    public DraweeSizeCallback(ImageRequestBuilder request, AbstractDraweeControllerBuilder controllerBuilder, DraweeView draweeView) {
        bind(request, controllerBuilder, draweeView);
    }

    /**
     * All three checks run before any field is assigned, so a null argument throws and leaves the
     * earlier bindings unchanged.
     */
    public final void bind(ImageRequestBuilder request, AbstractDraweeControllerBuilder controllerBuilder, DraweeView draweeView) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(controllerBuilder);
        Preconditions.checkNotNull(draweeView);

        this.request = request;
        this.controllerBuilder = controllerBuilder;
        this.draweeView = draweeView;
    }

    @Override
    public void onSizeReady(int width, int height) {
        ImageRequestBuilder requestBuilder = request;
        AbstractDraweeControllerBuilder controllerBuilder = this.controllerBuilder;
        // The fields are public and can be set to null after bind, so a missing request builder
        // ends the call without touching the view.
        if (requestBuilder == null) {
            return;
        }
        // Example: a 300 by 200 size report gives resize options of 300 by 200 on the request
        // before it is built.
        requestBuilder.setResizeOptions(new ResizeOptions(width, height));
        controllerBuilder.setImageRequest(requestBuilder.build());
        draweeView.setController(controllerBuilder.build());
    }
}
