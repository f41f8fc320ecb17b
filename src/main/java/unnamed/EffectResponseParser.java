/*
 * Runs a request through the injected network worker and turns the JSON stream it returns into a
 * typed response, accepting only status code zero. A null stream is explained in order: no
 * connectivity first, then the request body text as the message, then a generic download error.
 * parseResponse fetches, converts and closes the stream in one call. executeStream and parseStream
 * split those steps so the caller holds the stream in between; parseStream does not close it, so
 * the caller must.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker;
import com.ss.android.ugc.effectmanager.common.listener.IJsonConverter;
import com.ss.android.ugc.effectmanager.common.model.BaseNetResponse;

import java.io.InputStream;

import org.json.JSONException;

public class EffectResponseParser {
    public Context context;
    public IEffectNetWorker networker;

    public EffectResponseParser(IEffectNetWorker networker, Context context) {
        this.networker = networker;
        this.context = context;
    }

    public <T extends BaseNetResponse> T parseResponse(HttpRequest3 request, IJsonConverter jsonConverter, Class<T> clazz) throws Exception {
        InputStream inputStream = this.networker.execute(request);
        if (inputStream == null) {
            // Checked before the body, so an offline failure reads "network unavailable" even when
            // the request carries a body.
            if (!EffectUtils.isNetworkAvailable(this.context)) {
                throw new Exception("network unavailable");
            }
            String body = request.getBody();
            if (!TextUtils.isEmpty(body)) {
                throw new NetworkErrorException(body);
            }
            throw new NetworkErrorException("Download error");
        }
        T convertJsonToObj;
        try {
            convertJsonToObj = jsonConverter.convertJsonToObj(inputStream, clazz);
        } finally {
            // Closed once conversion returns or throws.
            IoUtils.closeQuietly(inputStream);
        }
        if (convertJsonToObj != null) {
            int status_code = convertJsonToObj.getStatus_code();
            // Zero is the only success value; a response with code 2, for example, throws
            // ApiException3 carrying 2 and the response's message.
            if (status_code == 0) {
                return convertJsonToObj;
            }
            throw new ApiException3(status_code, convertJsonToObj.getMessage());
        }
        // Reached when the converter returns null rather than throwing.
        throw new JSONException("Json convert fail");
    }

    @NonNull
    public InputStream executeStream(HttpRequest3 request) throws Exception {
        InputStream inputStream = this.networker.execute(request);
        if (inputStream == null) {
            if (!EffectUtils.isNetworkAvailable(this.context)) {
                // Unlike parseResponse, every failure here is an unchecked RuntimeException, so
                // callers catching NetworkErrorException will not see these.
                throw new RuntimeException("network unavailable");
            }
            String body = request.getBody();
            if (!TextUtils.isEmpty(body)) {
                throw new RuntimeException(body);
            }
            throw new RuntimeException("Download error");
        }
        return inputStream;
    }

    /**
     * Same status rule as parseResponse, applied to a stream the caller already opened and still
     * owns.
     */
    public <T extends BaseNetResponse> T parseStream(HttpRequest3 request, InputStream inputStream, IJsonConverter jsonConverter, Class<T> clazz) throws Exception {
        T convertJsonToObj = jsonConverter.convertJsonToObj(inputStream, clazz);
        if (convertJsonToObj != null) {
            int status_code = convertJsonToObj.getStatus_code();
            if (status_code == 0) {
                return convertJsonToObj;
            }
            throw new ApiException3(status_code, convertJsonToObj.getMessage());
        }
        throw new JSONException("Json convert fail");
    }
}
