package unnamed;

import androidx.fragment.app.Fragment;

import com.bytedance.buzzvideo.live.inner_api.ILiveFeedUiService;

/**
 * The live feed's fragments: the page of the live feed's rooms, for the live feed page and for the
 * drawer alike.
 */
public class LiveFeedUiService implements ILiveFeedUiService {

    @Override
    public Fragment createLiveFeedFragment() {
        return new LiveRoomFeedFragment();
    }

    @Override
    public Fragment createDrawerFeedFragment() {
        return new LiveRoomFeedFragment();
    }
}
