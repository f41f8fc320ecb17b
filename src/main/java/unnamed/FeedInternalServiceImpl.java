/*
 * Exposes feed dependencies through one shared instance. The data manager, Gson and user are each
 * fetched from FeedImplProvider by their class on every call. The For You tab list request is
 * forwarded to the shared FeedServiceProvider instance.
 */
package unnamed;

import io.reactivex.Observable;
import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.internalapi.ILiveFeedUser;
import com.bytedance.android.livesdk.feed.services.FeedImplProvider;
import com.bytedance.android.livesdk.feed.services.IFeedInternalService;
import com.google.gson.Gson;

import java.util.List;

public class FeedInternalServiceImpl implements IFeedInternalService {
    /**
     * Created eagerly when the class loads; the field is public and non-final, so it can be
     * reassigned, and getInstance returns whatever it holds at that moment.
     */
    public static FeedInternalServiceImpl instance = new FeedInternalServiceImpl();

    public static FeedInternalServiceImpl getInstance() {
        return instance;
    }

    @Override
    public IFeedDataManager feedDataManager() {
        return FeedImplProvider.provide(IFeedDataManager.class);
    }

    @Override
    public Gson gson() {
        return FeedImplProvider.provide(Gson.class);
    }

    @Override
    public Observable<List<FeedTab>> requestTabListForyouPage() {
        return FeedServiceProvider.getInstance().requestTabListForyouPage();
    }

    @Override
    public ILiveFeedUser user() {
        return FeedImplProvider.provide(ILiveFeedUser.class);
    }
}
