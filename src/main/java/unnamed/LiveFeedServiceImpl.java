package unnamed;

import com.bytedance.android.livesdk.feed.api.ILiveFeedService;

/**
 * The live feed's service that HostServiceHolder makes.
 */
public class LiveFeedServiceImpl implements ILiveFeedService {
}
