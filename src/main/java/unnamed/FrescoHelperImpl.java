package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;
import com.bytedance.buzzvideo.web.api.WebApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.facebook.cache.common.CacheKey;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FrescoHelperImpl implements IHostFrescoHelper {

    /**
     * Every new instance registers itself as the IHostFrescoHelper service.
     */
    public FrescoHelperImpl() {
        Class<IHostFrescoHelper> hostServiceClass = IHostFrescoHelper.class;
        ServiceLocator2.register(hostServiceClass, this);
    }

    @Nullable
    public static PipelineRequest[] buildImageRequests(ImageModel model, ImageRequestSource imageRequestSource, Postprocessor postProcessor) {
        // Returns null, never an empty array, for a null model or a missing or empty URL list.
        if (model != null && model.getUrls() != null && model.getUrls().size() != 0) {
            List<String> urls = model.getUrls();
            List<PipelineRequest> listRequests = new ArrayList();
            Iterator urlIterator = urls.iterator();

            while (urlIterator.hasNext()) {
                String url = (String) urlIterator.next();
                // Blank URLs are skipped, so the result can be shorter than the URL list.
                if (!DeprecatedStringUtils.isBlankText(url)) {
                    PipelineRequestBuilder s = PipelineRequestBuilder.forUri(Uri.parse(url));
                    if (postProcessor != null) {
                        s.setPostprocessor(postProcessor);
                        // The request source is only applied together with a postprocessor;
                        // without one, it is ignored.
                        if (imageRequestSource != null) {
                            s.setRequestSource(imageRequestSource);
                        }
                    }

                    listRequests.add(s.build());
                }
            }

            // If every URL was blank, the result is null rather than an empty array.
            if (listRequests.size() == 0) {
                return null;
            } else {
                return listRequests.toArray(new PipelineRequest[listRequests.size()]);
            }
        } else {
            return null;
        }
    }

    public static DataSource<ImageReference<DecodedImage>> fetchDecodedImages(ImageModel model, ImageRequestSource imageRequestSource, Postprocessor postProcessor, Object callerContext, BaseImageSubscriber baseImageSubscriber) {
        PipelineRequest[] imageRequests = buildImageRequests(model, imageRequestSource, postProcessor);
        // With nothing to fetch, the method returns null and the subscriber is never notified.
        if (imageRequests != null && imageRequests.length != 0) {
            List<DataSource<ImageReference<DecodedImage>>> dataSources = new ArrayList();
            PipelineRequest[] requests = imageRequests;
            int count = imageRequests.length;

            for (int i = 0; i < count; ++i) {
                PipelineRequest request = requests[i];
                if (request != null) {
                    // FULL_FETCH is a static field, so reading it through a typed null does not
                    // dereference anything.
                    DataSource<ImageReference<DecodedImage>> dataSource = ImagePipelineHolder.getPipeline().fetchDecoded(request, callerContext, ((PipelineRequest.FetchLevel) null).FULL_FETCH);
                    dataSources.add(dataSource);
                }
            }

            if (dataSources.isEmpty()) {
                return null;
            } else {
                // The per-URL sources are combined in URL order into one source. The subscriber is
                // called back on the UI-thread executor.
                DataSource<ImageReference<DecodedImage>> dataSource = FirstAvailableSupplier.create(dataSources).get();
                dataSource.subscribe(baseImageSubscriber, UiThreadExecutorFactory.getInstance());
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
        // The model counts as downloaded as soon as any one of its URLs is found in the disk
        // cache.
        if (model == null) {
            return false;
        }

        List<String> urlList = model.getUrls();
        if (urlList == null || urlList.isEmpty()) {
            return false;
        }

        int size = urlList.size();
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
        // Checks only the main disk cache under the encoded cache key; no network request is made.
        PipelineRequest request = PipelineRequest.fromUri(uri);
        CacheKey key = CacheKeyFactoryHolder.getInstance().getEncodedCacheKey(request, null);
        return ImageCacheRegistry.getInstance().getMainDiskCache().hasKey(key);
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
        BaseImageSubscriber imageSubscriber = new BaseImageSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                callback.onNewResultImpl(bitmap);
            }

            @Override
            public void onFailureImpl(DataSource<ImageReference<DecodedImage>> dataSource) {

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
        // Any failure in finding the WebApi service or resolving the path is logged, and null is
        // returned.
        try {
            WebApi webApi = ClaymoreServiceLoader.getService(WebApi.class);
            return webApi.getGeckoLiveWebpResPath(dstPath);
        } catch (Exception e) {
            AppLogger3.INSTANCE.logError(GeckoLogTag.class.getName(), e);
            return null;
        }
    }
}
