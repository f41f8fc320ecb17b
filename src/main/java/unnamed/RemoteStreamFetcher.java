/*
 * Fetches a remote resource as an InputStream for Glide through a lazily supplied Retrofit-style
 * client. loadData hands off to loadStream, which copies the GlideUrl's address and headers into a
 * request, runs it synchronously and passes the body stream to the callback. The call and stream
 * fields are shared with cancel and cleanup. They only have an effect after loadStream has set
 * them: cancel stops the stored call, and cleanup closes the stored stream once the consumer is
 * done.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.client.SsCall;
import com.bytedance.retrofit2.mime.TypedInput;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteStreamFetcher implements DataFetcher<InputStream> {
    /**
     * Invoked once per loadStream, so every fetch asks the provider for a client.
     */
    public final Function0<Client> clientProvider;
    public final GlideUrl url;
    /**
     * Held so that cancel can reach the running call. It stays null until loadStream has built the
     * call.
     */
    public SsCall call;
    /**
     * Set only when a successful response has a body. It stays null otherwise, which makes cleanup
     * a no-op.
     */
    public InputStream stream;

    public RemoteStreamFetcher(Function0<? extends Client> client, GlideUrl url) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(url, "url");
        this.clientProvider = (Function0<Client>) client;
        this.url = url;
    }

    public final void loadStream(DataFetcher.DataCallback<? super InputStream> dataCallback) {
        Request.Builder builder = new Request.Builder();
        builder.url(this.url.toStringUrl());
        // Each header entry becomes one Header; for example, a map holding Accept=image/webp
        // yields a one-element list.
        List<Header> list = new ArrayList<>();
        Map<String, String> headers = url.getHeaders();
        Intrinsics.checkNotNullExpressionValue(headers, "url.headers");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            list.add(new Header(entry.getKey(), entry.getValue()));
        }
        builder.headers(list);

        try {
            SsCall call = clientProvider.invoke().newSsCall(builder.build());
            this.call = call;
            Response response;
            if (call != null) {
                // Blocks the calling thread until the response arrives or the call fails or is
                // cancelled.
                response = call.execute();
            } else {
                response = null;
            }
            // onDataReady runs only for a successful response with a non-null body. Any other
            // response, or an exception from building or executing the call, is reported
            // through onLoadFailed.
            if (response != null && response.isSuccessful()) {
                TypedInput typedInput = response.body();
                if (typedInput != null) {
                    stream = typedInput.in();
                    dataCallback.onDataReady(stream);
                    return;
                }
            }
            dataCallback.onLoadFailed(new IOException("Request failed or returned an empty body"));
        } catch (Exception e) {
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public void cancel() {
        // Read into a local once so the null check and the cancel act on the same reference.
        SsCall call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void cleanup() {
        try {
            InputStream inputStream = stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        // Tells Glide that the data came from the network rather than a local or cached source.
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The priority is not passed on; the request runs at once on the caller's thread.
        loadStream(callback);
    }
}
