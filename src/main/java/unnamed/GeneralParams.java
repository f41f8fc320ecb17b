package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The general params the live part sends with its requests: the app's common request params.
 */
public final class GeneralParams {
    public static Map<String, String> build(Context context) {
        return CommonParams.INSTANCE.commonParams();
    }
}
