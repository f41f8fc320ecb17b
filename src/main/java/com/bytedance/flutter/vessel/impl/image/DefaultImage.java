/*
 * Serves image requests arriving through Calls.RCallBack, using Fresco for loading and caching.
 * fetchImage and loadEncodeByNative prefetch the encoded image to disk and answer with its cache
 * file path. When the file cannot be found yet, the callback waits in mPendingResults until the
 * disk cache listener reports a write result for the same key. loadByNative decodes an image and
 * returns either an AnimatedImageCodec, whose frames getFrame renders on a decode executor, or a
 * static bitmap pinned in loadContexts under a caller id until releaseNativeCache drops its last
 * reference. Drawable resources are resolved by name for scale and raw bytes.
 */
package com.bytedance.flutter.vessel.impl.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.bytedance.transbridgefluimpl.util.Calls;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.ss.android.image.TTCacheEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonObject;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.datasource.FirstAvailableDataSourceSupplier;

public class DefaultImage {

    private static final String SCHEMA = "://";
    private static final String FILE = "file";
    private static final String HTTP = "http";
    private static final String HTTPS = "https";

    private static final String TAG = "ImagePlugin";

    private static final int BYTE_COUNT = 1024;


    /**
     * Runs Fresco data source callbacks on the main looper, so the subscriber code here and the
     * listener's posted runnables share one thread when touching mPendingResults.
     */
    private static final MainThreadExecutor sMainThreadExecutor = new MainThreadExecutor();

    private Context mContext;
    /**
     * Created lazily by getFrame through initDecodeExecutor.
     */
    private Executor mDecodeExecutor;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    //强持有图片资源，保证缓存
    private final Map<String, LoadContext> loadContexts = new HashMap<>();
    /**
     * Callbacks whose encoded image was reported done but whose disk file was not yet found.
     * Entries are added from main-thread subscriber callbacks and drained on the main thread by
     * the disk cache listener.
     */
    private LinkedList<PendingResult> mPendingResults = new LinkedList<>();
    /**
     * Resolves parked callbacks when the cache reports a write. Both methods post to the main
     * handler so the list is read on the same thread that adds to it.
     */
    private TTCacheEventListener.OnDiskCacheListener mOnDiskCacheListener = new TTCacheEventListener.OnDiskCacheListener() {
        @Override
        public void onWriteException(final CacheKey cacheKey) {
            final Map res = new HashMap();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPendingResults.isEmpty()) {
                        return;
                    }
                    List<PendingResult> removes = new LinkedList<>();
                    for (PendingResult pendingResult : mPendingResults) {
                        // Failure matching uses CacheKey.equals; every waiting request with this
                        // key gets the error and is removed.
                        if (pendingResult.mCacheKey.equals(cacheKey)) {
                            pendingResult.mCallBack.onError(new IllegalStateException("can not handle image cache"));
                            removes.add(pendingResult);
                        }
                    }
                    mPendingResults.removeAll(removes);

                }
            });
        }

        @Override
        public void onWriteSuccess(final CacheKey cacheKey) {
            final Map res = new HashMap();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPendingResults.isEmpty()) {
                        return;
                    }
                    List<PendingResult> removes = new LinkedList<>();
                    for (PendingResult pendingResult : mPendingResults) {
                        // Success matching compares hash codes. The one res map is shared by every
                        // match and holds the same file path.
                        if (pendingResult.mCacheKey.hashCode() == cacheKey.hashCode()) {
                            File file = getCachedImageOnDisk(cacheKey);
                            if (file != null) {
                                res.put("filePath", file.getAbsolutePath());
                                pendingResult.mCallBack.onResult(res);
                            } else {
                                pendingResult.mCallBack.onError(new IllegalStateException("can not get cached image file"));
                            }
                            removes.add(pendingResult);
                        }
                    }
                    mPendingResults.removeAll(removes);
                }
            });
        }
    };

    /**
     * Keeps the application context so this object does not hold an activity, and registers the
     * disk cache listener on the shared TTCacheEventListener instance.
     */
    public DefaultImage(Context context) {
        mContext = context.getApplicationContext();
        //监听到写入cache success逻辑的时候处理本地缓存
        TTCacheEventListener.getInstance().setOnDiskCacheListener(mOnDiskCacheListener);
    }

    /**
     * Drops one reference to the bitmap pinned for this id. Empty or unknown keys are ignored.
     */
    public void releaseNativeCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (loadContexts) {
            LoadContext loadContext = loadContexts.get(key);
            if (loadContext == null) {
                return;
            }
            int ref = loadContext.decreaseRef();
            // On the last release the entry is removed, the pinned clone is closed and the URL is
            // evicted from the memory cache, so a later load decodes again.
            if (ref <= 0) {
                loadContexts.remove(key);
                CloseableReference<Bitmap> bitmapCloseableReference = loadContext.bitmapCloseableReference;
                if (bitmapCloseableReference != null) {
                    //解除强引用，释放cache
                    bitmapCloseableReference.close();
                }
                Fresco.getImagePipeline().evictFromMemoryCache(Uri.parse(loadContext.url));
            }
        }
    }

    /**
     * Answers with the disk cache path of the image at arguments "url", the same flow as
     * fetchNetwork but with a fallback error when Fresco gives no failure cause.
     */
    public void loadEncodeByNative(JsonObject arguments, final Calls.RCallBack<Map> callBack) {
        final Map res = new HashMap();
        fetchEncodedImage(arguments.get("url").getAsString(), new BaseDataSubscriber<ImageRequest>() {
            @Override
            public void onFailureImpl(DataSource<ImageRequest> dataSource) {
                callBack.onError(dataSource.getFailureCause() != null ? dataSource.getFailureCause() : new IllegalStateException("unknown error"));
            }

            @Override
            public void onNewResultImpl(DataSource<ImageRequest> dataSource) {
                // The wrapped data source's result is the request itself, so a finished source
                // with a result means the prefetch has completed.
                if (dataSource.isFinished() && dataSource.getResult() != null) {
                    ImageRequest imageRequest = dataSource.getResult();
                    File file = getCachedImageOnDisk(imageRequest);

                    // The file may still be missing when the prefetch reports done, so the
                    // callback is parked under the encoded cache key until the listener resolves
                    // it.
                    if (file != null) {
                        res.put("filePath", file.getAbsolutePath());
                        callBack.onResult(res);
                    } else {
                        //暂时缓存
                        mPendingResults.add(new PendingResult(Fresco.getImagePipeline().getCacheKeyFactory().getEncodedCacheKey(imageRequest, null), callBack));
                    }
                } else {
                    callBack.onError(new IllegalStateException("image fetch error"));
                }
            }
        });
    }

    /**
     * Decodes the image, optionally resized, and answers with "codec", "frameCount",
     * "repeatCount", "frameDurations", "width" and "height". The id keys the pinned bitmap for
     * releaseNativeCache; quality is not read.
     */
    public void loadByNative(String url, final int width, final int height, float quality, final Calls.RCallBack<Map> callBack, final String id) {
        final Map res = new HashMap();
        fetchDecodeImage(url, width, height, new BaseDataSubscriber<CloseableReference<CloseableImage>>() {

            @Override
            public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // A data source without a result produces no callback here.
                if (dataSource.hasResult()) {
                    CloseableReference<CloseableImage> resultRef = dataSource.getResult();
                    if (resultRef.get() instanceof CloseableAnimatedImage) {
                        CloseableAnimatedImage image = (CloseableAnimatedImage) resultRef.get();
                        final AnimatedImage animatedImage = image.getImage();
                        // The requested width and height become the codec's render size, so zero
                        // or less lets intCodec derive them.
                        ImageCodec codec = new AnimatedImageCodec(image, width, height);

                        if (!codec.intCodec(mContext)) {
                            CloseableReference.closeSafely(resultRef);
                            callBack.onError(new IllegalAccessException("unknown"));
                            return;

                        }
                        int frameCount = animatedImage.getFrameCount();
                        // Multi-frame images hand back the codec itself; a single-frame animated
                        // image hands back its first rendered frame as a bitmap.
                        if (frameCount != 1) {
                            res.put("codec", codec);
                        } else {
                            //staticImage的处理
                            res.put("codec", codec.getFrame(0));
                        }
                        // Single-frame images report -1, the same value used for static bitmaps;
                        // repeatCount is always -1.
                        res.put("frameCount", frameCount > 1 ? frameCount : -1);
                        res.put("repeatCount", -1);
                        res.put("frameDurations", animatedImage.getFrameDurations());
                        res.put("width", animatedImage.getWidth());
                        res.put("height", animatedImage.getHeight());
                        callBack.onResult(res);
                        return;
                    } else if (resultRef.get() instanceof CloseableStaticBitmap) {
                        // Static path: a clone of the bitmap reference is stored in loadContexts
                        // so the bitmap outlives the local references closed in the finally block.
                        CloseableReference<CloseableImage> closeableBitmapRef = resultRef;
                        CloseableReference<Bitmap> bitmapCloseableReference = null;
                        try {
                            if (closeableBitmapRef != null && closeableBitmapRef.get() instanceof CloseableStaticBitmap) {
                                bitmapCloseableReference = ((CloseableStaticBitmap) closeableBitmapRef.get()).cloneUnderlyingBitmapReference();
                            }
                            synchronized (loadContexts) {
                                // The first load for an id stores a new clone with a count of 1.
                                // Later loads for the same id only raise the count and keep the
                                // first bitmap.
                                if (!loadContexts.containsKey(id)) {
                                    loadContexts.put(id, new LoadContext(url, bitmapCloseableReference.clone()));
                                } else {
                                    loadContexts.get(id).increaseRef();
                                }
                            }
                            // The returned bitmap stays valid only while loadContexts holds its
                            // clone, that is until releaseNativeCache drops the count to zero.
                            Bitmap bitmap = bitmapCloseableReference.get();
                            res.put("codec", bitmap);
                            res.put("frameCount", -1);
                            res.put("repeatCount", -1);
                            res.put("width", bitmap.getWidth());
                            res.put("height", bitmap.getHeight());
                            res.put("frameDurations", null);

                            callBack.onResult(res);
                        } finally {
                            // Both local references are closed whether or not the callback throws;
                            // the clone in loadContexts keeps its own reference.
                            CloseableReference.closeSafely(bitmapCloseableReference);
                            CloseableReference.closeSafely(closeableBitmapRef);
                        }

                    } else {
                        // Results of other image types are closed and the callback is not called.
                        CloseableReference.closeSafely(resultRef);
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                callBack.onError(dataSource.getFailureCause() != null ? dataSource.getFailureCause() : new IllegalAccessException("unknown error"));
            }
        });
    }


    /**
     * Reports the density scale of the named drawable's best resource for density 0.
     */
    public void getScale(JsonObject arguments, Calls.RCallBack<Map> callBack) {
        String drawableName = arguments.get("drawableName").getAsString();

        if (TextUtils.isEmpty(drawableName)) {
            callBack.onError(new IllegalAccessException("drawable name is null!"));
            return;
        }
        int did = getIdFromDrawableName(drawableName);
        if (did <= 0) {
            Log.d(TAG, "drawableName: " + drawableName + "'s id is invalid!");
            callBack.onError(new IllegalAccessException("drawableName: " + drawableName + "'s id is invalid!"));
            return;
        }
        try {
            TypedValue outValue = new TypedValue();
            mContext.getResources().getValueForDensity(did, 0, outValue, true);
            Map result = new HashMap();
            // Divides by the baseline density of 160, e.g. a resource found in a 480-dpi bucket
            // gives 480/160 = 3.0.
            double scale = (double) outValue.density / (double) DisplayMetrics.DENSITY_DEFAULT;
            result.put("scale", scale);
            callBack.onResult(result);
        } catch (Exception e) {
            callBack.onError(e);
        }

    }

    /**
     * Answers with the raw bytes of the named drawable under "data".
     */
    public void fetchDrawable(JsonObject arguments, Calls.RCallBack<Map> callBack) {
        String drawableName = arguments.get("drawableName").getAsString();

        int did = getIdFromDrawableName(drawableName);
        if (did <= 0) {
            callBack.onError(new IllegalAccessException("drawableName: " + drawableName + "'s id is invalid!"));
            return;
        }
        try {
            Map result = new HashMap();
            // readStream closes this stream after reading it fully.
            InputStream ins = mContext.getResources().openRawResource(did);
            result.put("data", readStream(ins));
            callBack.onResult(result);
        } catch (Exception e) {
            callBack.onError(e);
        }
    }

    /**
     * 获取当前帧
     */
    public void getFrame(final Object codec, final int index, final Calls.RCallBack<Map> callBack) {
        // The executor is created on first use and then reused for every frame request.
        if (mDecodeExecutor == null) {
            initDecodeExecutor();
        }
        mDecodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A codec that is not an AnimatedImageCodec, such as the bitmap returned for
                // static images, produces no callback.
                if (codec == null || !(codec instanceof AnimatedImageCodec)) {
                    return;
                }
                Bitmap bitmap = ((AnimatedImageCodec) codec).getFrame(index);
                final Map data = new HashMap();
                data.put("bitmap", bitmap);
                // The frame is drawn on the decode executor and delivered on the main thread. The
                // bitmap is the codec's reused one, so it holds the latest drawn frame.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResult(data);
                    }
                });
            }
        });
    }

    /**
     * Picks a loader by the URL scheme; only http and https URLs lead to a callback.
     */
    public void fetchImage(JsonObject param, final Calls.RCallBack<Map> callBack) {
        final String url = param.get("url").getAsString();
        if (TextUtils.isEmpty(url)) {
            callBack.onError(new IllegalArgumentException("image url is empty!"));
            return;
        }
        int begin = url.indexOf(SCHEMA);
        String protocol = begin < 0 ? "" : url.substring(0, begin);

        switch (protocol) {
            case HTTP:
            case HTTPS:
                fetchNetwork(url, param, callBack);
                break;
            case FILE:
                break;
            default:
                break;
        }
    }

    /**
     * Reuses Fresco's decode executor, read through reflection from ImagePipelineFactory's private
     * mConfig field. Any failure there is logged and handled by the fallback below.
     */
    private void initDecodeExecutor() {
        try {
            //获取decode线程池
            Field field = Fresco.getImagePipelineFactory().getClass().getDeclaredField("mConfig");
            field.setAccessible(true);
            ImagePipelineConfig config = (ImagePipelineConfig) field.get(Fresco.getImagePipelineFactory());
            mDecodeExecutor = config.getExecutorSupplier().forDecode();
        } catch (Exception e) {
            Log.d("ImageDecode", "exceptin: ", e);
        }
        if (mDecodeExecutor == null) {
            // Fallback is a fixed pool of two daemon threads at priority 10.
            mDecodeExecutor = Executors.newFixedThreadPool(2, new PriorityThreadFactory(10, "BDFrescoDecodeExecutor", true));
        }
    }

    /**
     * Answers with "filePath" once the image is in the disk cache. The extras argument is not
     * read.
     */
    private void fetchNetwork(String url, JsonObject extras, final Calls.RCallBack<Map> callBack) {
        final Map data = new HashMap();

        fetchEncodedImage(url, new BaseDataSubscriber<ImageRequest>() {
            @Override
            public void onFailureImpl(DataSource<ImageRequest> dataSource) {
                // The failure cause is passed as is and may be null.
                callBack.onError(dataSource.getFailureCause());
            }

            @Override
            public void onNewResultImpl(DataSource<ImageRequest> dataSource) {
                if (dataSource.isFinished() && dataSource.getResult() != null) {
                    ImageRequest imageRequest = dataSource.getResult();
                    File file = getCachedImageOnDisk(imageRequest);

                    if (file != null) {
                        data.put("filePath", file.getAbsolutePath());
                        callBack.onResult(data);
                    } else {
                        //暂时缓存
                        mPendingResults.add(new PendingResult(Fresco.getImagePipeline().getCacheKeyFactory().getEncodedCacheKey(imageRequest, null), callBack));
                    }
                } else {
                    callBack.onError(new IllegalStateException("image fetch error"));
                }
            }
        });
    }

    /**
     * Always returns a one-element array; the element is null for an empty URL.
     */
    private static ImageRequest[] createImageRequests(String url) {
        ImageRequest[] imageRequests = new ImageRequest[]{
                TextUtils.isEmpty(url) ? null : ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()
        };
        return imageRequests;
    }


    /**
     * Fills an unset dimension with 1, e.g. width 300 with height 0 gives ResizeOptions(300, 1).
     * With neither set the image is decoded at full size.
     */
    private static void fetchDecodeImage(String path, int width, int height, DataSubscriber<CloseableReference<CloseableImage>> subscriber) {
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path));
        if (width > 0 && height <= 0) {
            ResizeOptions resizeOptions = new ResizeOptions(width, 1);
            imageRequestBuilder.setResizeOptions(resizeOptions);
        } else if (height > 0 && width <= 0) {
            ResizeOptions resizeOptions = new ResizeOptions(1, height);
            imageRequestBuilder.setResizeOptions(resizeOptions);
        } else if (width > 0 && height > 0) {
            ResizeOptions resizeOptions = new ResizeOptions(width, height);
            imageRequestBuilder.setResizeOptions(resizeOptions);
        }
        ImageRequest imageRequest = imageRequestBuilder.build();
        final DataSource<CloseableReference<CloseableImage>> mDataSource = ImagePipelineFactory.getInstance().getImagePipeline().fetchDecodedImage(imageRequest, null);
        // The subscriber runs on the main thread.
        mDataSource.subscribe(subscriber, sMainThreadExecutor);
    }


    /**
     * Prefetches the URL into the disk cache and reports through a data source whose result is the
     * ImageRequest, which callers use to look up the cache file.
     */
    private static void fetchEncodedImage(String url, DataSubscriber<ImageRequest> subscriber) {
        final ImageRequest[] imageRequests = createImageRequests(url);
        List<Supplier<DataSource<ImageRequest>>> dataSourceSuppliers = new LinkedList<>();
        for (int i = 0; i < imageRequests.length; i++) {
            final int finalI = i;
            // Each supplier wraps a disk prefetch so subscribers receive the request rather than
            // the prefetch's Void result.
            dataSourceSuppliers.add(
                    new Supplier<DataSource<ImageRequest>>() {
                        @Override
                        public DataSource<ImageRequest> get() {
                            return new CustomResultDataSource<ImageRequest, Void>(
                                    Fresco.getImagePipeline().prefetchToDiskCache(imageRequests[finalI], null, Priority.HIGH),
                                    imageRequests[finalI]
                            ) {
                                // Result presence comes from a synchronous disk cache check, not
                                // from the prefetch source.
                                @Override
                                public boolean hasResult() {
                                    return Fresco.getImagePipeline().isInDiskCacheSync(imageRequests[finalI]);
                                }
                            };
                        }
                    }
            );
        }
        // With a single supplier, the first available source is that one prefetch.
        DataSource<ImageRequest> dataSource = FirstAvailableDataSourceSupplier.create(dataSourceSuppliers).get();
        dataSource.subscribe(subscriber, sMainThreadExecutor);
    }

    /**
     * Reads the stream to its end in 1024-byte chunks, then closes both streams. The input stream
     * is not closed if a read throws.
     */
    private static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[BYTE_COUNT];
        int step;
        while ((step = inputStream.read(buffer)) != -1) {
            bout.write(buffer, 0, step);
        }
        if (bout != null) {
            bout.close();
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return bout.toByteArray();
    }

    /**
     * Returns 0 for an empty name. Otherwise looks the name up as a drawable in this app's
     * package.
     */
    private int getIdFromDrawableName(String drawableName) {
        if (TextUtils.isEmpty(drawableName)) {
            Log.d(TAG, "drawableName: " + drawableName + " is empty!");
            return 0;
        }
        String realDrawableName = drawableName;

        int did = mContext.getResources().getIdentifier(realDrawableName, "drawable", mContext.getPackageName());
        if (did == 0) {
            Log.d(TAG, "Native drawableName: " + realDrawableName + " may confuse.");
            // When the app package has no such drawable, the lookup is retried through ImageHelper
            // with sPluginPackageName.
            did = ImageHelper.getDrawableId(sPluginPackageName, realDrawableName);
        }
        Log.d(TAG, "drawableName: " + realDrawableName + "'s id: " + did);

        return did;
    }

    /**
     * Package used for the fallback drawable lookup; it may be null when never set.
     */
    public static String sPluginPackageName;

    /**
     * Posts each runnable to the main looper and ignores null.
     */
    public static class MainThreadExecutor implements Executor {

        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            if (runnable != null) {
                handler.post(runnable);
            }
        }
    }

    /**
     * Converts the request to its encoded cache key; a null request gives null.
     */
    private static File getCachedImageOnDisk(ImageRequest request) {
        if (request != null) {
            return getCachedImageOnDisk(Fresco.getImagePipeline().getCacheKeyFactory().getEncodedCacheKey(request, null));
        }
        return null;
    }

    /**
     * Returns the cached file for the key, or null when neither disk cache has it or the resource
     * is not file-backed.
     */
    private static File getCachedImageOnDisk(final CacheKey cacheKey) {
        File localFile = null;
        if (cacheKey != null) {
            ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
            FileCache cache = factory.getMainFileCache();
            FileCache smallCache = factory.getSmallImageFileCache();
            BinaryResource diskCacheResource = null;
            // The main file cache is checked before the small image cache.
            if (cache != null && cache.hasKey(cacheKey)) {
                diskCacheResource = cache.getResource(cacheKey);
            } else if (smallCache != null && smallCache.hasKey(cacheKey)) {
                diskCacheResource = smallCache.getResource(cacheKey);
            }
            if (diskCacheResource instanceof FileBinaryResource) {
                localFile = ((FileBinaryResource) diskCacheResource).getFile();
            }
        }
        return localFile;
    }

    /**
     * Adapts a DataSource<D> so that its state, progress, failure and closing come from the
     * wrapped source while getResult returns a fixed value.
     */
    public static class CustomResultDataSource<R, D> implements DataSource<R> {
        private DataSource<D> mDataSource;

        private R mResult;

        public CustomResultDataSource(DataSource<D> dataSource, R result) {
            this.mDataSource = dataSource;
            this.mResult = result;
        }

        @Override
        public boolean close() {
            return mDataSource.close();
        }

        @Override
        public Throwable getFailureCause() {
            return mDataSource.getFailureCause();
        }

        @Override
        public float getProgress() {
            return mDataSource.getProgress();
        }

        /**
         * Returns the value given to the constructor, whatever the wrapped source produced.
         */
        @Override
        public R getResult() {
            return mResult;
        }

        @Override
        public boolean hasFailed() {
            return mDataSource.hasFailed();
        }

        @Override
        public boolean hasMultipleResults() {
            return mDataSource.hasMultipleResults();
        }

        /**
         * Subclasses may override this, as fetchEncodedImage does, to decide result presence
         * another way.
         */
        @Override
        public boolean hasResult() {
            return mDataSource.hasResult();
        }

        @Override
        public boolean isClosed() {
            return mDataSource.isClosed();
        }

        @Override
        public boolean isFinished() {
            return mDataSource.isFinished();
        }

        /**
         * Wraps the subscriber so its callbacks receive this adapter instead of the wrapped
         * source, which lets them read the fixed result.
         */
        @Override
        public void subscribe(DataSubscriber<R> dataSubscriber, Executor executor) {
            mDataSource.subscribe(new CustomResultDataSubscriber<>(dataSubscriber, this), executor);
        }
    }

    /**
     * Forwards each callback from the wrapped source to the outer subscriber, passing the adapter
     * as the source.
     */
    public static class CustomResultDataSubscriber<R, D> implements DataSubscriber<D> {
        private DataSubscriber<R> mDataSubscriber;

        private DataSource<R> mResultDataSource;

        public CustomResultDataSubscriber(DataSubscriber<R> dataSubscriber, DataSource<R> resultDataSource) {
            this.mDataSubscriber = dataSubscriber;
            this.mResultDataSource = resultDataSource;
        }

        @Override
        public void onCancellation(DataSource<D> dataSource) {
            mDataSubscriber.onCancellation(mResultDataSource);
        }

        @Override
        public void onFailure(DataSource<D> dataSource) {
            mDataSubscriber.onFailure(mResultDataSource);
        }

        @Override
        public void onNewResult(DataSource<D> dataSource) {
            mDataSubscriber.onNewResult(mResultDataSource);
        }

        @Override
        public void onProgressUpdate(DataSource<D> dataSource) {
            mDataSubscriber.onProgressUpdate(mResultDataSource);
        }
    }

    /**
     * A bitmap reference pinned for one caller id, with the URL used to evict it from the memory
     * cache. The count starts at 1 for the first load.
     */
    public static class LoadContext {
        public final String url;
        public final AtomicInteger refCount;
        public final CloseableReference<Bitmap> bitmapCloseableReference;

        public LoadContext(String url, CloseableReference<Bitmap> bitmapCloseableReference) {
            this.url = url;
            this.bitmapCloseableReference = bitmapCloseableReference;
            this.refCount = new AtomicInteger(1);
        }

        /**
         * The returned count is compared to zero by releaseNativeCache to decide when to free the
         * bitmap.
         */
        public int decreaseRef() {
            return refCount.decrementAndGet();
        }

        public int increaseRef() {
            return refCount.incrementAndGet();
        }
    }

    /**
     * A callback waiting for the disk cache to report a write for its encoded cache key.
     */
    public static class PendingResult {
        public CacheKey mCacheKey;
        public Calls.RCallBack<Map> mCallBack;

        public PendingResult(CacheKey cacheKey, Calls.RCallBack<Map> callBack) {
            this.mCacheKey = cacheKey;
            this.mCallBack = callBack;
        }
    }
}
