// Stands in for the splash SDK's click payload (not rebuilt): the ad model a click hands the host, with
// the urls it may open (AdPayloadItem: a url and its type, in order of preference) and the listener
// carrying the app-open extra.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdPayload extends SplashAdModel {
    public List<AdPayloadItem> clickTargets = new ArrayList<>();
    public SplashListener splashListener;

    public AdPayload(CachedItem item) {
        super(item.getId(), item.getLogExtra(), false, null, 0, 0, item.getSplashType(), null, null, null, null);
    }

    public void setClickTargets(List<AdPayloadItem> clickTargets) {
        this.clickTargets = clickTargets;
    }

    public void setSplashListener(SplashListener splashListener) {
        this.splashListener = splashListener;
    }

    public static class AdPayloadItem {
        public final String url;
        public final int type;

        public AdPayloadItem(String url, int type) {
            this.url = url;
            this.type = type;
        }
    }
}
