/*
 * Decodes a byte array into a bitmap as one step of an image load, using the decoder that the
 * request's loader creates for that request. A decoded bitmap becomes the request's result and is
 * also stored in the loader's memory cache under the request key. A null bitmap or any thrown
 * error goes through onDecodeFailed with code 1002.
 */
package unnamed;

import android.graphics.Bitmap;

public class DecodeImageTask extends CacheLoader {
    public byte[] data;
    public com.bytedance.sdk.component.d.f options;

    public DecodeImageTask(byte[] data, com.bytedance.sdk.component.d.f options) {
        this.data = data;
        this.options = options;
    }

    @Override
    public void process(CacheRequest request) {
        ImageLoaderCore core = request.getLoader();
        AbstractDecoder imageDecoder = core.createDecoder(request);
        try {
            Bitmap bitmap = imageDecoder.decode(data);
            if (bitmap != null) {
                request.setResult(new BitmapResult<>(bitmap, options, false));
                String requestKey = request.getKey();
                core.getMemoryCache().put(requestKey, bitmap);
            } else {
                onDecodeFailed(1002, "decode failed bitmap null", null, request);
            }
        } catch (final Throwable powerImageError) {
            onDecodeFailed(1002, "decode failed:" + powerImageError.getMessage(), powerImageError, request);
        }
    }

    public final void onDecodeFailed(int errCode, String errMsg, Throwable throwable, CacheRequest request) {
        // Without options the failure is reported as an empty result rather than as an error
        // carrying the code and message.
        if (options == null) {
            request.setResult(new EmptyResult());
        } else {
            request.setResult(new ErrorResult(errCode, errMsg, throwable));
        }
    }

    @Override
    public String getName() {
        return "decode";
    }
}
