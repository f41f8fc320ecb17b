/*
 * Connects a host image-helper interface to the Fresco pipeline, and registers itself as that
 * interface's service when constructed. An ImageModel's URL list becomes one ImageRequest per
 * non-blank URL, and each request is wrapped in a lazy supplier. The suppliers feed a
 * first-available data source, which tries them in order and delivers the bitmap to a subscriber
 * on the UI thread. Download checks build the encoded cache key for each URL and look it up in the
 * main disk cache, stopping at the first hit. A gecko resource path is resolved through a
 * separately loaded web service.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;
import com.bytedance.buzzvideo.web.api.WebApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.FirstAvailableDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FrescoHelperImpl implements IHostFrescoHelper {

    public FrescoHelperImpl() {
        Class<IHostFrescoHelper> hostServiceClass = IHostFrescoHelper.class;
        // Registers this instance under the interface class as key.
        ServiceLocator2.register(hostServiceClass, this);
    }

    @Nullable
    public static ImageRequest[] buildImageRequests(ImageModel model, ResizeOptions imageRequestSource, Postprocessor postProcessor) {
        // Returns null for a null model, a null URL list or an empty one, and also at the end when
        // every URL is blank; the fetch path treats null as nothing to load.
        if (model != null && model.getUrls() != null && model.getUrls().size() != 0) {
            List<String> urls = model.getUrls();
            List<ImageRequest> listRequests = new ArrayList();
            Iterator urlIterator = urls.iterator();

            while (urlIterator.hasNext()) {
                String url = (String) urlIterator.next();
                if (!DeprecatedStringUtils.isBlankText(url)) {
                    ImageRequestBuilder s = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
                    // Resize options are set only when a postprocessor is also given, so a
                    // non-null resize with a null postprocessor is dropped; for example, (resize,
                    // null) yields requests with neither.
                    if (postProcessor != null) {
                        s.setPostprocessor(postProcessor);
                        if (imageRequestSource != null) {
                            s.setResizeOptions(imageRequestSource);
                        }
                    }

                    listRequests.add(s.build());
                }
            }

            if (listRequests.size() == 0) {
                return null;
            } else {
                // The array keeps URL order, which decides fetch priority downstream.
                return listRequests.toArray(new ImageRequest[listRequests.size()]);
            }
        } else {
            return null;
        }
    }

    public static DataSource<CloseableReference<CloseableImage>> fetchDecodedImages(ImageModel model, ResizeOptions imageRequestSource, Postprocessor postProcessor, Object callerContext, BaseBitmapDataSubscriber baseImageSubscriber) {
        ImageRequest[] imageRequests = buildImageRequests(model, imageRequestSource, postProcessor);
        if (imageRequests != null && imageRequests.length != 0) {
            List<Supplier<DataSource<CloseableReference<CloseableImage>>>> dataSources = new ArrayList();
            ImageRequest[] requests = imageRequests;
            int count = imageRequests.length;

            for (int i = 0; i < count; ++i) {
                final ImageRequest request = requests[i];
                if (request != null) {
                    // Each supplier defers the pipeline fetch until the first-available source
                    // asks for it, so later URLs are fetched only if earlier ones fail.
                    dataSources.add(new Supplier<DataSource<CloseableReference<CloseableImage>>>() {
                        @Override
                        public DataSource<CloseableReference<CloseableImage>> get() {
                            // FULL_FETCH lets the pipeline go to the network when no cache holds
                            // the image.
                            return Fresco.getImagePipeline().fetchDecodedImage(request, callerContext, ImageRequest.RequestLevel.FULL_FETCH);
                        }
                    });
                }
            }

            if (dataSources.isEmpty()) {
                return null;
            } else {
                DataSource<CloseableReference<CloseableImage>> dataSource = FirstAvailableDataSourceSupplier.create(dataSources).get();
                // The subscriber runs on the UI thread, at once if already there; the data source
                // is also returned so the caller can close it.
                dataSource.subscribe(baseImageSubscriber, UiThreadImmediateExecutorService.getInstance());
                return dataSource;
            }
        } else {
            return null;
        }
    }

    @Override
    public void tryDownloadImage(String url) {

    }

    @Override
    public boolean isDownloaded(ImageModel model) {
        if (model == null) {
            return false;
        }

        List<String> urlList = model.getUrls();
        if (urlList == null || urlList.isEmpty()) {
            return false;
        }

        int size = urlList.size();
        // For example, with URLs [a, b], b is checked only when a is absent from the disk cache.
        for (int i = 0; i < size; ++i) {
            String url = urlList.get(i);
            Uri uri = Uri.parse(url);
            boolean downloaded = isDownloaded(uri);
            if (downloaded) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDownloaded(Uri uri) {
        if (uri == null) {
            return false;
        }
        ImageRequest request = ImageRequest.fromUri(uri);
        // Uses the encoded-bytes cache key with no caller context, and the next line consults only
        // the main file cache, not the memory caches.
        CacheKey key = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, null);
        return ImagePipelineFactory.getInstance().getMainFileCache().hasKey(key);
    }

    @Override
    public String getImageFilePath(ImageModel imageModel) {
        return "";
    }

    @Override
    public String getImageFilePath(String url) {
        return "";
    }

    @Override
    public void tryDownloadImage(String url, DownloadImageCallBack callBack) {

    }

    @Override
    public LoadHandle loadFirstAvailableImageBitmap(ImageModel model, GetBitmapCallBack callback) {
        // Only successful bitmaps reach the callback; the fetch below uses no resizing, no
        // postprocessor and no caller context.
        BaseBitmapDataSubscriber imageSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                callback.onNewResultImpl(bitmap);
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        };

        fetchDecodedImages(model, null, null, null, imageSubscriber);
        return null;
    }

    /**
     * 根据路径，读取geckoWebp的RealPath
     */
    @Override
    public String getGeckoWebpResPath(String dstPath) {
        // Any exception, including a failed service lookup, is logged under the gecko tag and
        // turned into a null path.
        try {
            WebApi webApi = ClaymoreServiceLoader.loadService(WebApi.class);
            return webApi.getGeckoLiveWebpResPath(dstPath);
        } catch (Exception e) {
            AppLogger3.INSTANCE.logError(GeckoLogTag.class.getName(), e);
            return null;
        }
    }
}
