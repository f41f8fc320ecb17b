package unnamed;

import androidx.lifecycle.ViewModel;

import com.bytedance.android.livesdk.feed.IFeedDataParams;
import com.bytedance.android.livesdk.feed.IFeedRepository;
import com.bytedance.android.livesdk.feed.internalapi.ILiveFeedUser;

/**
 * The view model of a live feed page: its repository, its request settings and the signed-in user
 * (FeedViewModelFactory makes it).
 */
public class FeedViewModel extends ViewModel {
    public final IFeedRepository feedRepository;
    public final IFeedDataParams dataParams;
    public final ILiveFeedUser feedUser;

    public FeedViewModel(IFeedRepository feedRepository, IFeedDataParams dataParams, ILiveFeedUser feedUser) {
        this.feedRepository = feedRepository;
        this.dataParams = dataParams;
        this.feedUser = feedUser;
    }
}
