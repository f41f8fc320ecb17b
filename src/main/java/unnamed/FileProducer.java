package unnamed;

import com.ss.ugc.live.gift.resource.Consumer;
import com.ss.ugc.live.gift.resource.cache.FileCacheFactory;
import com.ss.ugc.live.gift.resource.producer.Producer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a resource package (the first of its urls that answers) into its directory of the
 * file cache, telling the consumer the progress and the file's path.
 */
public class FileProducer implements Producer<String> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final FileCacheFactory fileCacheFactory;

    public FileProducer(FileCacheFactory fileCacheFactory) {
        this.fileCacheFactory = fileCacheFactory;
    }

    /**
     * The package's file when it is already kept, else null.
     */
    public String cachedFile(ResourceRequest request) {
        File file = target(request);
        return file.exists() ? file.getPath() : null;
    }

    @Override
    public void produce(ResourceRequest request, Consumer<String> consumer) {
        EXECUTOR.execute(() -> {
            File file = target(request);
            file.getParentFile().mkdirs();
            IOException last = new IOException("no url for resource " + request.resource.id);
            for (String url : request.resource.urls) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        last = new IOException("HTTP " + response.code() + " for " + url);
                        continue;
                    }
                    long length = response.body().contentLength();
                    long read = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            read += n;
                            if (length > 0) {
                                consumer.onProgress(request, (int) (read * 100 / length));
                            }
                        }
                    }
                    consumer.onResult(request, file.getPath());
                    return;
                } catch (IOException e) {
                    last = e;
                }
            }
            file.delete();
            consumer.onFailure(request, new BaseException2(last.getMessage(), last, TaskStatus.FAILED));
        });
    }

    private File target(ResourceRequest request) {
        return new File(fileCacheFactory.getFileCachePath(request.resource), request.resource.md5 + ".zip");
    }
}
