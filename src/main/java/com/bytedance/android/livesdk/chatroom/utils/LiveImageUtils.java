/*
 * Every public loader ends in load with some mix of size, placeholder, postprocessor and listener.
 * buildRequests turns the model into one request per non-empty url, or the uri when the model has
 * no urls. A drawee view gets a controller given all the requests as first-available. Any other
 * view goes through fetchBitmap, which tries the requests one after another until one decodes,
 * then puts a copy of the bitmap on the view on the UI thread. loadBitmap uses the same request
 * chain but emits the copy from an Observable.
 */
package com.bytedance.android.livesdk.chatroom.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.utils.ImageUtil;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Loads an ImageModel (its urls in order, the first that loads wins) into an ImageView through
 * Fresco. Drawee views get a controller; plain ImageViews get the decoded bitmap.
 */
public class LiveImageUtils {

    public static void loadImage(ImageView view, ImageModel imageModel) {
        load(view, imageModel, 0, 0, 0, null, null);
    }

    public static void loadImage(ImageView view, ImageModel imageModel, int placeholderResId) {
        load(view, imageModel, 0, 0, placeholderResId, null, null);
    }

    /**
     * The blur is set on every request built for the model; with a null view no blur is made and
     * load returns at once.
     */
    public static void loadImage(ImageView view, ImageModel imageModel, int placeholderResId, int blurRadius) {
        Postprocessor blur = view == null ? null : new BlurPostProcessor(blurRadius, view.getContext());
        load(view, imageModel, 0, 0, placeholderResId, blur, null);
    }

    /**
     * Width and height resize only when both are positive, so 100 by 0 loads at full size.
     */
    public static void loadImage(ImageView view, ImageModel imageModel, int width, int height, int placeholderResId) {
        load(view, imageModel, width, height, placeholderResId, null, null);
    }

    public static void loadResizedImage(ImageView view, ImageModel imageModel, int width, int height) {
        load(view, imageModel, width, height, 0, null, null);
    }

    public static void loadImage(ImageView view, ImageModel imageModel, ImageUtil.ImageLoadListener listener) {
        load(view, imageModel, 0, 0, 0, null, listener);
    }

    /**
     * Takes the same path as loadImageWithPlaceholder.
     */
    public static void loadAvatar(ImageView view, ImageModel imageModel, int placeholderResId) {
        load(view, imageModel, 0, 0, placeholderResId, null, null);
    }

    public static void loadImageWithPlaceholder(ImageView view, ImageModel imageModel, int placeholderResId) {
        load(view, imageModel, 0, 0, placeholderResId, null, null);
    }

    public static void loadImageWithProcessor(ImageView view, ImageModel imageModel, Postprocessor postprocessor) {
        load(view, imageModel, 0, 0, 0, postprocessor, null);
    }

    public static void loadImageFromUrl(ImageView view, String url) {
        // An empty or null url returns before the view is touched, so whatever image it already
        // shows stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The url is wrapped in a one-entry model so it goes through the same request building as
        // any other image.
        ImageModel imageModel = new ImageModel();
        List<String> urls = new ArrayList<>();
        urls.add(url);
        imageModel.setUrls(urls);
        load(view, imageModel, 0, 0, 0, null, null);
    }

    public static void bindImage(ImageView view, ImageModel imageModel) {
        load(view, imageModel, 0, 0, 0, null, null);
    }

    /**
     * Emits the first url of the model that decodes, as a bitmap copy the caller owns, then
     * completes; errors when none does.
     */
    public static Observable<Bitmap> loadBitmap(ImageModel imageModel) {
        // The fetch starts on each subscription, so subscribing twice fetches twice.
        return Observable.create(emitter -> {
            ImageRequest[] requests = buildRequests(imageModel, 0, 0, null);
            // A null model, or one whose urls and uri are all empty, gives no requests and errors
            // at once.
            if (requests.length == 0) {
                emitter.onError(new IllegalArgumentException("no url in image model"));
                return;
            }
            // Callbacks run on the thread the pipeline delivers on, with no switch to the UI
            // thread.
            fetchBitmap(requests, 0, new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap == null) {
                        emitter.onError(new IllegalStateException("no bitmap"));
                        return;
                    }
                    // The pipeline's bitmap is only valid inside this callback, so the subscriber
                    // gets a copy it owns.
                    emitter.onNext(bitmap.copy(bitmap.getConfig(), false));
                    emitter.onComplete();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Earlier urls are retried inside fetchBitmap, so only the last url's failure
                    // reaches here; a failure with no cause becomes an IllegalStateException.
                    emitter.onError(dataSource.getFailureCause() != null ? dataSource.getFailureCause()
                            : new IllegalStateException("image load failed"));
                }
            }, CallerThreadExecutor.getInstance());
        });
    }

    /**
     * Resize options and the postprocessor go on every request alike, so the fallback requests
     * differ only by source url.
     */
    private static ImageRequest[] buildRequests(ImageModel imageModel, int width, int height, Postprocessor postprocessor) {
        List<ImageRequest> requests = new ArrayList<>();
        if (imageModel != null) {
            List<String> urls = new ArrayList<>();
            if (imageModel.getUrls() != null) {
                urls.addAll(imageModel.getUrls());
            }
            // The uri is used only when there are no urls at all; a url list holding only empty
            // strings skips the uri and gives no requests.
            if (urls.isEmpty() && !TextUtils.isEmpty(imageModel.getUri())) {
                urls.add(imageModel.getUri());
            }
            for (String url : urls) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
                if (width > 0 && height > 0) {
                    builder.setResizeOptions(new ResizeOptions(width, height));
                }
                if (postprocessor != null) {
                    builder.setPostprocessor(postprocessor);
                }
                requests.add(builder.build());
            }
        }
        return requests.toArray(new ImageRequest[0]);
    }

    // Tries the requests in order until one gives a bitmap; the last failure reaches the subscriber.
    private static void fetchBitmap(ImageRequest[] requests, int index, BaseBitmapDataSubscriber subscriber,
                                    java.util.concurrent.Executor executor) {
        // Only the request at index is fetched here; index 0 is read unchecked, so callers must
        // pass a non-empty array.
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(requests[index], null);
        // The last request reports straight to the caller's subscriber; with three urls the first
        // two go through the wrapper below and the third decides the outcome.
        if (index == requests.length - 1) {
            dataSource.subscribe(subscriber, executor);
            return;
        }
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    fetchBitmap(requests, index + 1, subscriber, executor);
                } else {
                    // On success the same data source is handed on, and the caller's subscriber
                    // reads the bitmap from it again.
                    subscriber.onNewResult(dataSource);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> failed) {
                // A failure moves on to the next url instead of being reported.
                fetchBitmap(requests, index + 1, subscriber, executor);
            }
        }, executor);
    }

    private static void load(ImageView view, ImageModel imageModel, int width, int height, int placeholderResId,
                             Postprocessor postprocessor, ImageUtil.ImageLoadListener listener) {
        // A null view does nothing, not even the listener's start callback.
        if (view == null) {
            return;
        }
        ImageRequest[] requests = buildRequests(imageModel, width, height, postprocessor);
        if (view instanceof SimpleDraweeView) {
            SimpleDraweeView draweeView = (SimpleDraweeView) view;
            // A placeholder id of 0 leaves the hierarchy's current placeholder as it is.
            if (placeholderResId != 0) {
                draweeView.getHierarchy().setPlaceholderImage(placeholderResId);
            }
            // With no usable url the controller is cleared, dropping any image from an earlier
            // load, and the listener is not called.
            if (requests.length == 0) {
                draweeView.setController(null);
                return;
            }
            draweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setFirstAvailableImageRequests(requests)
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onSubmit(String id, Object callerContext) {
                            if (listener != null) {
                                listener.onLoadStarted(imageModel);
                            }
                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            // A null ImageInfo sends no success callback.
                            if (listener != null && imageInfo != null) {
                                listener.onLoadSuccess(imageModel, imageInfo.getWidth(), imageInfo.getHeight(), false);
                            }
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            if (listener != null) {
                                // A throwable that is not an Exception is wrapped, so the listener
                                // gets an Exception on this path.
                                listener.onLoadFailed(imageModel, throwable instanceof Exception
                                        ? (Exception) throwable : new Exception(throwable));
                            }
                        }
                    })
                    .build());
            return;
        }
        if (placeholderResId != 0) {
            // On a plain ImageView the placeholder is shown at once and stays if every url fails.
            view.setImageResource(placeholderResId);
        }
        if (requests.length == 0) {
            // No requests means no listener callbacks at all, not even the start callback.
            return;
        }
        if (listener != null) {
            listener.onLoadStarted(imageModel);
        }
        // Results are delivered on the UI thread executor, so the view is set on the main thread.
        fetchBitmap(requests, 0, new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A null bitmap from the last request ends the load with neither image nor
                // listener callback.
                if (bitmap == null) {
                    return;
                }
                // The pipeline recycles its bitmap once this returns, so the view gets a copy.
                view.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                if (listener != null) {
                    // The size reported is the pipeline bitmap's, the same as the copy's.
                    listener.onLoadSuccess(imageModel, bitmap.getWidth(), bitmap.getHeight(), false);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (listener != null) {
                    Throwable cause = dataSource.getFailureCause();
                    // A null failure cause is wrapped too, giving an Exception whose cause is
                    // null.
                    listener.onLoadFailed(imageModel, cause instanceof Exception ? (Exception) cause
                            : new Exception(cause));
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
