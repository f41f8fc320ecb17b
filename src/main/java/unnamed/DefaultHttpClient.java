package unnamed;

import com.bytedance.android.pipopay.api.PipoHttpClient;

/**
 * The pay SDK's HTTP client when the host gives none.
 * No caller calls a member of it yet.
 */
public class DefaultHttpClient implements PipoHttpClient {
}
