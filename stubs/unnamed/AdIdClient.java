// Stand-in for Play services' advertising-id client (Play services is not rebuilt): with no Play
// services on the device the id cannot be read, so getAdInfo fails as the real client does then.
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdIdClient {
    private AdIdClient() {
    }

    public static Info getAdInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }

    public static Info getInfo(Context context) throws IOException {
        return getAdInfo(context);
    }

    public static final class Info {
        private final String adId;
        private final boolean limitAdTracking;

        public Info(String adId, boolean limitAdTracking) {
            this.adId = adId;
            this.limitAdTracking = limitAdTracking;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isLimitAdTracking() {
            return limitAdTracking;
        }

        public String getId() {
            return adId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
