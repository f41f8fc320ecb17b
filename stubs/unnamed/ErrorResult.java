// Stands in for the ad SDK's image-loader failure (the ad network is a host not rebuilt): the last
// step, which hands the code, message and cause to the callback of each request waiting on the key.
package unnamed;

public class ErrorResult extends CacheLoader {
    public final int code;
    public final String message;
    public final Throwable throwable;

    public ErrorResult(int code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void load(CacheRequest request) {
        for (CacheRequest waiting : CacheResult.waiting(request)) {
            if (waiting.callback != null) {
                waiting.callback.onError(code, message, throwable);
            }
        }
    }

    @Override
    public String getStepName() {
        return "failed";
    }
}
