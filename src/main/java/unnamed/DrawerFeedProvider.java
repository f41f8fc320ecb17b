package unnamed;

import androidx.fragment.app.Fragment;

import com.bytedance.android.livesdkapi.feed.IDrawerFeedAction;
import com.bytedance.buzzvideo.live.inner_api.ILiveFeedUiService;

/**
 * Makes the drawer feed's fragment through the live feed's UI service; null while no feed UI
 * service is registered.
 */
public class DrawerFeedProvider {
    public Fragment createDrawerFeedFragment(IDrawerFeedAction action) {
        ILiveFeedUiService service = ServiceLocator2.getService(ILiveFeedUiService.class);
        return service != null ? service.createDrawerFeedFragment() : null;
    }
}
