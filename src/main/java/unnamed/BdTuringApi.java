package unnamed;

import android.app.Activity;

import com.bytedance.bdturing.BdTuringCallback;

/**
 * The human-verification service. Its checks run on the verification server, which this build
 * does not reach, so every check ends failed.
 */
public class BdTuringApi {
    /** The code a check ends with when the verification service cannot be reached. */
    public static final int CODE_SERVICE_UNAVAILABLE = -1;

    private static final BdTuringApi INSTANCE = new BdTuringApi();

    private volatile TuringConfig config;

    public static BdTuringApi getInstance() {
        return INSTANCE;
    }

    public BdTuringApi init(TuringConfig config) {
        this.config = config;
        return this;
    }

    public TuringConfig getConfig() {
        return config;
    }

    public void verify(Activity activity, int type, BdTuringCallback callback) {
        callback.onFail(CODE_SERVICE_UNAVAILABLE, null);
    }
}
