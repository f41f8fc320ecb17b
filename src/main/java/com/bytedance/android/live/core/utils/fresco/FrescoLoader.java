/*
 * Collects display options in public fields through chained setters, then loadInto draws the image
 * into any View through a DraweeHolder rather than a DraweeView. loadInto reuses a holder already
 * stored on the view, or creates one and stores it there. In both cases it builds a hierarchy from
 * the fields and a controller from the requests that buildRequests returns. On a new holder it
 * wires an AttachStateListener, which reads the loader's draweeHolder field on every callback so
 * the holder's attach state follows the view's. It then may resize the layout by aspect ratio and
 * sets the holder's top-level drawable as the image or the background.
 */
package com.bytedance.android.live.core.utils.fresco;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.android.live.base.model.ImageModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.DeprecatedStringUtils;
import unnamed.DraweeAttachUtils;
import unnamed.DraweeViewUtils;
import unnamed.RequestCollector;

public class FrescoLoader {

    /**
     * Always the application context taken from the constructor's argument; used only to resolve
     * placeholder resource ids.
     */
    public Context appContext;
    public Drawable               backgroundImage;
    public ColorFilter            colorFilter;
    /**
     * Fade length in milliseconds passed to the hierarchy; the constructor sets it to 300.
     */
    public int                    fadeDurationMs;
    /**
     * Width divided by height; 0 turns the layout resizing at the end of loadInto off.
     */
    public float                  aspectRatio;
    /**
     * True keeps the layout width and derives the height; false keeps the height and derives the
     * width.
     */
    public boolean                widthBasedRatio;
    public PointF                 focusPoint;
    public Drawable               pressedStateOverlay;
    public List<Drawable>         overlays;
    public Drawable               placeholderImage;
    public ScalingUtils.ScaleType placeholderScaleType;
    public Drawable               progressBarImage;
    public ScalingUtils.ScaleType progressBarScaleType;
    public Drawable               failureImage;
    public ScalingUtils.ScaleType failureScaleType;
    public Drawable               retryImage;
    public ScalingUtils.ScaleType retryScaleType;
    public ScalingUtils.ScaleType actualScaleType;
    /**
     * Uri to load
     */
    public Uri imageUri;

    /**
     * low resolution uri to load
     */
    public Uri lowResImageUri;

    /**
     * Its URLs become requests tried after imageUri.
     */
    public ImageModel           imageModel;
    public RoundingParams      roundingOptions;
    public ControllerListener   controllerListener;
    public boolean              autoPlay;
    public boolean              tapToRetry;
    /**
     * When still null at loadInto, it is filled from the view's measured size and then kept for
     * later loads by this loader.
     */
    public ResizeOptions   resizeOptions;
    public boolean              retainImageOnFailure;
    public Postprocessor        postprocessor;
    /**
     * Created on the first new holder and reused afterwards, so one listener object serves every
     * load by this loader.
     */
    public AttachStateListener  attachListener;
    /**
     * Shared with AttachStateListener; while null, loadInto takes the holder stored on the view or
     * builds a new one.
     */
    public DraweeHolder<DraweeHierarchy> draweeHolder;
    /**
     * Chooses DraweeAttachUtils over registering the attach listener directly on the view.
     */
    public boolean              useViewHelper;

    public FrescoLoader(Context appContext) {
        // A null argument throws NullPointerException here; create() checks first and throws
        // IllegalArgumentException instead.
        this.appContext = appContext.getApplicationContext();
        attachListener = null;

        aspectRatio = 0f;
        widthBasedRatio = true;
        fadeDurationMs = 300;
        placeholderImage = null;
        placeholderScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE;
        progressBarImage = null;
        progressBarScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE;
        failureImage = null;
        failureScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE;
        retryImage = null;
        retryScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE;
        actualScaleType = GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE;
        focusPoint = null;
        colorFilter = null;
        backgroundImage = null;
        overlays = null;
        pressedStateOverlay = null;
        roundingOptions = null;

        retainImageOnFailure = false;
        autoPlay = false;
        tapToRetry = false;
        postprocessor = null;
        controllerListener = null;
        draweeHolder = null;
    }

    /**
     * Every ImageView.ScaleType is listed; MATRIX has no Fresco match and becomes FOCUS_CROP, and
     * defaultScale covers any value not listed. A null scaleType throws NullPointerException from
     * the switch.
     */
    public static ScalingUtils.ScaleType toFrescoScaleType(ImageView.ScaleType scaleType, ScalingUtils.ScaleType defaultScale) {
        switch (scaleType) {

            case MATRIX:
                return ScalingUtils.ScaleType.FOCUS_CROP;
            case FIT_XY:
                return ScalingUtils.ScaleType.FIT_XY;
            case FIT_START:
                return ScalingUtils.ScaleType.FIT_START;
            case FIT_CENTER:
                return ScalingUtils.ScaleType.FIT_CENTER;
            case FIT_END:
                return ScalingUtils.ScaleType.FIT_END;
            case CENTER:
                return ScalingUtils.ScaleType.CENTER;
            case CENTER_CROP:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case CENTER_INSIDE:
                return ScalingUtils.ScaleType.CENTER_INSIDE;

        }

        return defaultScale;
    }

    /**
     * Returns null for a null uri, which buildRequests skips; resizeOptions lets Fresco decode at
     * a smaller size.
     */
    public static ImageRequest buildRequest(Uri uri, ResizeOptions resizeOptions) {
        if (uri == null) {
            return null;
        }
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (resizeOptions != null) {
            imageRequestBuilder.setResizeOptions(resizeOptions);
        }
        return imageRequestBuilder.build();
    }

    /**
     * Order matters because Fresco shows the first request in the array that is available:
     * singleUri first, then each model URL in list order. The postprocessor applies only to model
     * URLs, not to singleUri. Example: singleUri null and URLs "a", blank, "b" give two requests,
     * for a and b.
     */
    public static ImageRequest[] buildRequests(Uri singleUri, ImageModel imageModel, ResizeOptions resizeOptions, Postprocessor postprocessor) {
        if (singleUri == null &&
                (imageModel == null || CollectionUtils3.isNullOrEmpty(imageModel.getUrls()))) {
            return new ImageRequest[0];
        }

        List<ImageRequest> requestList = new ArrayList<>();

        ImageRequest request = buildRequest(singleUri, resizeOptions);
        if (request != null) {
            requestList.add(request);
        }

        if (imageModel != null && !CollectionUtils3.isNullOrEmpty(imageModel.getUrls())) {
            List<String> urls = imageModel.getUrls();
            RequestCollector collector = new RequestCollector();
            for (final String url : urls) {
                // Blank entries produce no request, so the array can be shorter than the URL list.
                if (DeprecatedStringUtils.isBlankText(url)) {
                    continue;
                }
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
                if (postprocessor != null) {
                    builder.setPostprocessor(postprocessor);
                }
                if (resizeOptions != null) {
                    builder.setResizeOptions(resizeOptions);
                }
                collector.add(builder);

                requestList.add(builder.build());
            }
        }

        // Reached when singleUri is null and every model URL is blank.
        if (requestList.size() == 0) {
            return new ImageRequest[0];
        }

        return requestList.toArray(new ImageRequest[requestList.size()]);
    }

    /**
     * isAttachedToWindow exists from API 19; older versions treat a non-null window token as
     * attached.
     */
    public static boolean isViewAttached(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            return view.isAttachedToWindow();
        } else {
            return view.getWindowToken() != null;
        }
    }

    /**
     * Used by AttachStateListener so each callback sees the loader's current holder, not one
     * captured earlier.
     */
    public static DraweeHolder getDraweeHolder(FrescoLoader loader) {
        return loader.draweeHolder;
    }

    public static FrescoLoader create(Context appContext) {
        if (appContext == null) {
            throw new IllegalArgumentException("appContext == null");
        }
        return new FrescoLoader(appContext);
    }

    /**
     * Set scaling for the actual image (when ready).
     */
    public FrescoLoader setActualScaleType(ImageView.ScaleType actualScaleType) {
        this.actualScaleType = toFrescoScaleType(actualScaleType, GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE);
        return this;
    }

    public FrescoLoader setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public FrescoLoader setRoundingBorder(int rimColor, float rimWidth) {
        // Rounding setters share one lazily created RoundingParams, so border, overlay colour and
        // circle settings add up rather than replace each other.
        if (roundingOptions == null) {
            roundingOptions = new RoundingParams();
        }
        roundingOptions.setBorder(rimColor, rimWidth);
        return this;
    }

    @Deprecated
    public FrescoLoader setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
        return this;
    }

    public FrescoLoader setRoundingOverlayColor(int color) {
        if (roundingOptions == null) {
            roundingOptions = new RoundingParams();
        }
        roundingOptions.setOverlayColor(color);
        return this;
    }

    public void loadInto(View view) {
        if (view == null) {
            return;
        }

        // With nothing to load, the view keeps whatever it showed before.
        if (imageUri == null && imageModel == null) {
            return;
        }

        // A holder stored on the view by an earlier loadInto sends this call down the reload
        // branch.
        if (draweeHolder == null) {
            Object holder = DraweeViewUtils.getHolder(view);
            if (holder instanceof DraweeHolder) {
                this.draweeHolder = (DraweeHolder) holder;
            }
        }

        // Only a measured view gives a size; unmeasured views report 0 and the image loads without
        // resizing. Example: measured 200 by 100 gives ResizeOptions(200, 100).
        if (resizeOptions == null && view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            setResizeOptions(view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        // First load into this view: build the holder, hierarchy and controller, and connect the
        // view's attach and touch events.
        if (draweeHolder == null) {
            draweeHolder = DraweeHolder.create(null, view.getContext());

            if (attachListener == null) {
                attachListener = new AttachStateListener();
            }
            GenericDraweeHierarchyBuilder draweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(view.getResources());
            draweeHierarchyBuilder
                .setPlaceholderImage(placeholderImage)
                .setPlaceholderImageScaleType(placeholderScaleType)
                .setFailureImage(failureImage)
                .setFailureImageScaleType(failureScaleType)
                .setRetryImage(retryImage)
                .setRetryImageScaleType(retryScaleType)
                .setProgressBarImage(progressBarImage)
                .setProgressBarImageScaleType(progressBarScaleType)
                .setFadeDuration(fadeDurationMs)
                .setActualImageFocusPoint(focusPoint)
                .setActualImageColorFilter(colorFilter)
                .setActualImageScaleType(actualScaleType)
                .setBackground(backgroundImage)
                .setOverlays(overlays)
                .setPressedStateOverlay(pressedStateOverlay)
                .setRoundingParams(roundingOptions);
            GenericDraweeHierarchy hierarchy = draweeHierarchyBuilder.build();
            // The hierarchy is set before the controller so the controller draws into it.
            draweeHolder.setHierarchy(hierarchy);

            // build controller.
            ImageRequest[] requests = buildRequests(imageUri, imageModel, resizeOptions, postprocessor);
            // Returning here clears draweeHolder, so a later call builds it again in this branch
            // and connects the listeners.
            if (requests == null || requests.length == 0) {
                draweeHolder = null;
                return;
            }

            // setOldController lets Fresco reuse the holder's current controller where it can; on
            // a new holder it is null.
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setAutoPlayAnimations(autoPlay);
            builder.setControllerListener(controllerListener)
                    .setOldController(draweeHolder.getController())
                    .setFirstAvailableImageRequests(requests)
                    .setTapToRetryEnabled(tapToRetry)
                    .setRetainImageOnFailure(retainImageOnFailure);
            // The low-resolution request is shown while the first-available requests load.
            if (lowResImageUri != null) {
                builder.setLowResImageRequest(ImageRequest.fromUri(lowResImageUri));
            }
            DraweeController controller = builder.build();
            draweeHolder.setController(controller);

            if (useViewHelper) {
                DraweeAttachUtils.attach(view, attachListener);
            } else {

                // Views that forward temporary detach events receive the listener so they can call
                // onStartTemporaryDetach and onFinishTemporaryDetach.
                if (view instanceof TemporaryDetachListener) {
                    ((TemporaryDetachListener) view).onSaveTemporaryDetachListener(attachListener);
                }

                // A view already in a window never gets an attach callback for this listener, so
                // the holder is attached here to start loading.
                if (isViewAttached(view)) {
                    attachListener.onViewAttachedToWindow(view);
                }
                view.addOnAttachStateChangeListener(attachListener);
            }

            // Touches go to the holder for tap-to-retry; this replaces any touch listener the view
            // already had.
            view.setOnTouchListener(attachListener);

            // Storing the holder on the view makes later loads into it take the reload branch.
            DraweeViewUtils.setHolder(view, draweeHolder);
        } else {

            // Reload into an existing holder. onDetach() runs before the rebuild and onAttach() after, the same
            // pair the listener calls on detach and attach.
            draweeHolder.onDetach();

            GenericDraweeHierarchyBuilder draweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(view.getResources());
            draweeHierarchyBuilder
                .setPlaceholderImage(placeholderImage)
                .setPlaceholderImageScaleType(placeholderScaleType)
                .setFailureImage(failureImage)
                .setFailureImageScaleType(failureScaleType)
                .setRetryImage(retryImage)
                .setRetryImageScaleType(retryScaleType)
                .setProgressBarImage(progressBarImage)
                .setProgressBarImageScaleType(progressBarScaleType)
                .setFadeDuration(fadeDurationMs)
                .setActualImageFocusPoint(focusPoint)
                .setActualImageColorFilter(colorFilter)
                .setActualImageScaleType(actualScaleType)
                .setBackground(backgroundImage)
                .setOverlays(overlays)
                .setPressedStateOverlay(pressedStateOverlay)
                .setRoundingParams(roundingOptions);
            GenericDraweeHierarchy hierarchy = draweeHierarchyBuilder.build();
            draweeHolder.setHierarchy(hierarchy);

            // build controller.
            ImageRequest[] requests = buildRequests(imageUri, imageModel, resizeOptions, postprocessor);
            // Here draweeHolder is kept: it holds the new hierarchy and its old controller, and
            // onAttach below is not reached.
            if (requests == null || requests.length == 0) {
                return;
            }

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setAutoPlayAnimations(autoPlay);
            builder.setControllerListener(controllerListener)
                    .setFirstAvailableImageRequests(requests)
                    .setOldController(draweeHolder.getController())
                    .setTapToRetryEnabled(tapToRetry)
                    .setRetainImageOnFailure(retainImageOnFailure);
            if (lowResImageUri != null) {
                builder.setLowResImageRequest(ImageRequest.fromUri(lowResImageUri));
            }
            DraweeController controller = builder.build();
            draweeHolder.setController(controller);

            // Re-attaches after onDetach so the new controller starts its request.
            draweeHolder.onAttach();
        }

        // Runs only after a controller was set, since both branches return earlier when there are
        // no requests.
        if (aspectRatio != 0f) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                int width = layoutParams.width;
                int height = layoutParams.height;

                // -1 marks "no change"; both values must be set before the layout params are
                // written.
                int realWidth = -1;
                int realHeight = -1;

                // Only an exact 0 in the derived dimension qualifies; MATCH_PARENT and
                // WRAP_CONTENT are negative and leave the layout alone. Example: width 300, height
                // 0, ratio 1.5 gives height (int)(200 + 0.5) = 200.
                if (widthBasedRatio) {
                    if (width > 0 && height == 0) {
                        realWidth = (width);
                        realHeight = (int) (realWidth * 1d / aspectRatio + 0.5f);
                    }
                } else {
                    // Example: height 200, width 0, ratio 1.5 gives width (int)(300 + 0.5) = 300.
                    if (height > 0 && width == 0) {
                        realHeight = (height);
                        realWidth = (int) (realHeight * aspectRatio + 0.5f);
                    }
                }

                if (realWidth != -1 && realHeight != -1) {
                    layoutParams.width = realWidth;
                    layoutParams.height = realHeight;
                    view.requestLayout();
                }
            }
        }

        // An ImageView shows the drawable as its image; any other view shows it as its background.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(draweeHolder.getTopLevelDrawable());
        } else {
            view.setBackground(draweeHolder.getTopLevelDrawable());
        }
    }

    /**
     * Builds a URI with scheme "res" whose path is the decimal id, for example 42 gives path "42".
     */
    public FrescoLoader setImageResId(int resId) {
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();
        return setImageUri(uri);
    }

    public FrescoLoader setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public FrescoLoader setImageModel(ImageModel imageModel) {
        this.imageModel = imageModel;
        return this;
    }

    public FrescoLoader setImageUrl(String url) {
        return setImageUri(Uri.parse(url));
    }

    /**
     * The drawable is resolved from the application context's resources, not the target view's.
     */
    public FrescoLoader setPlaceholderResId(int resId) {
        return setPlaceholder(appContext.getResources().getDrawable(resId));
    }

    public FrescoLoader setPlaceholder(Drawable placeholder) {
        this.placeholderImage = placeholder;
        return this;
    }

    /**
     * Set before loadInto, this takes precedence over the measured size.
     */
    public FrescoLoader setResizeOptions(int width, int height) {
        this.resizeOptions = new ResizeOptions(width, height);
        return this;
    }

    /**
     * Uses the same shared RoundingParams as the border and overlay colour setters.
     */
    public FrescoLoader enableRoundAsCircle() {
        if (roundingOptions == null) {
            roundingOptions = new RoundingParams();
        }
        roundingOptions.setRoundAsCircle(true);
        return this;
    }

    /**
     * One object acts as attach, touch and temporary-detach listener. Each callback null-checks
     * the holder because draweeHolder can be cleared when a first load finds no requests.
     */
    public class AttachStateListener implements View.OnAttachStateChangeListener, View.OnTouchListener, TemporaryDetachListener {

        @Override
        public void onViewAttachedToWindow(View v) {
            // Attach and finish-temporary-detach call onAttach(); detach and start-temporary-detach call
            // onDetach().
            if (getDraweeHolder(FrescoLoader.this) != null) {
                getDraweeHolder(FrescoLoader.this).onAttach();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (getDraweeHolder(FrescoLoader.this) != null) {
                getDraweeHolder(FrescoLoader.this).onDetach();
            }
        }

        /**
         * Left empty: this listener is itself the target that views are handed, so it has nothing
         * to save.
         */
        @Override
        public void onSaveTemporaryDetachListener(TemporaryDetachListener listener) {

        }

        @Override
        public void onStartTemporaryDetach(View view) {
            if (getDraweeHolder(FrescoLoader.this) != null) {
                getDraweeHolder(FrescoLoader.this).onDetach();
            }
        }

        @Override
        public void onFinishTemporaryDetach(View view) {
            if (getDraweeHolder(FrescoLoader.this) != null) {
                getDraweeHolder(FrescoLoader.this).onAttach();
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns false when there is no holder, so the view handles the touch as usual.
            return getDraweeHolder(FrescoLoader.this) != null && getDraweeHolder(FrescoLoader.this).onTouchEvent(event);
        }
    }

    /**
     * Implemented by views that forward temporary detach events. loadInto passes them the listener
     * through onSaveTemporaryDetachListener, and start and finish map to the holder's onDetach and
     * onAttach.
     */
    public interface TemporaryDetachListener {
        void onSaveTemporaryDetachListener(TemporaryDetachListener actual);

        void onStartTemporaryDetach(View view);

        void onFinishTemporaryDetach(View view);
    }
}
