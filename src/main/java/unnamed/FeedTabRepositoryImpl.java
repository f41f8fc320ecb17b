/*
 * Serves feed tabs and their extra data from a local data source and refreshes that data from a
 * remote one. Reads go straight to the local source, which keeps the For You page tabs and extra
 * apart from the general set. Both request methods turn a remote response holding a tab list and
 * an extra into a stream that stores the extra, then the list, and emits the list.
 */
package unnamed;

import io.reactivex.Observable;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.livesdk.feed.IFeedTabRepository;
import com.bytedance.android.livesdk.feed.tab.api.FeedTabApi;
import com.bytedance.android.livesdk.feed.tab.repository.IFeedTabLocalDataSource;
import com.bytedance.android.livesdk.feed.tab.repository.IFeedTabRemoteDataSource;
import com.bytedance.android.livesdkapi.TTLiveSDK;

import java.util.List;

public class FeedTabRepositoryImpl implements IFeedTabRepository {
    @NonNull
    public IFeedTabLocalDataSource localDataSource;

    @NonNull
    public IFeedTabRemoteDataSource remoteDataSource;

    public FeedTabRepositoryImpl(
            @NonNull IFeedTabLocalDataSource localDataSource,
            @NonNull IFeedTabRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    @Nullable
    public FeedExtra getExtra() {
        return localDataSource.getExtra();
    }

    @Override
    public FeedExtra getExtraForyouPage() {
        return localDataSource.getTabExtraForyouPage();
    }

    @Override
    public List<FeedTab> getFeedTabList() {
        String requestPage = TTLiveSDK.getLiveService()
                .getLiveOntologyRecord()
                .getLiveDrawerRequestPage();
        // The drawer's request page picks the set: "homepage_hot" reads the For You page tabs,
        // while any other value, null included, reads the general tab list.
        if (TextUtils.equals("homepage_hot", requestPage)) {
            return localDataSource.getTabListForyouPage();
        }
        return localDataSource.getFeedTab();
    }

    @Override
    public List<FeedTab> getFeedTabListForyouPage() {
        return localDataSource.getTabListForyouPage();
    }

    @Override
    public FeedTab getTabById(long id) {
        return localDataSource.getItemById(id);
    }

    @Override
    public Observable<List<FeedTab>> requestTabListForyouPage() {
        // The extra is cached before the tabs. When caching the tabs fails, cacheForyouTabs still
        // yields the remote list.
        return remoteDataSource.loadFeedTabWithExtraForyouPage()
                .map(this::cacheForyouExtra)
                .map(this::cacheForyouTabs);
    }

    @Override
    public boolean supportDisLike(long tabId) {
        FeedTab feedTab = getTabById(tabId);
        // A missing tab or a dislike support of zero or below gives false, so 0 yields false and 1
        // yields true.
        if (feedTab == null || feedTab.getDislikeSupport() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public Observable<List<FeedTab>> syncAndSaveRemoteTabList() {
        // The remote source field is public and may be reassigned, so a null one is rebuilt from
        // the located API service before loading.
        if (null == remoteDataSource) {
            FeedTabApi feedTabApi = ServiceLocator.getInstance().getService(FeedTabApi.class);
            remoteDataSource = new FeedTabApiDataSource(feedTabApi);
        }
        final Observable<ApiResponse2<List<FeedTab>, FeedExtra>> upStream = remoteDataSource
                .loadFeedTabWithExtra();

        // A null upstream makes this method return null rather than an empty stream, so callers
        // must check.
        if (null != upStream) {
            return upStream
                    .map(this::saveExtraAndGetList)
                    .doOnNext(this::saveTabList);
        }
        return null;
    }

    private List<FeedTab> saveExtraAndGetList(
            @NonNull ApiResponse2<List<FeedTab>, FeedExtra> response) throws
            Exception {
        FeedExtra extra = (FeedExtra) response.extra;
        // A null extra leaves the stored extra untouched, yet the response data is still returned,
        // even when null.
        if (null != extra) {
            localDataSource.saveExtra(extra);
        }

        return response.data;
    }

    private List<FeedTab> cacheForyouExtra(
            @NonNull ApiResponse2<List<FeedTab>, FeedExtra> response) throws Exception {
        final FeedExtra extra = (FeedExtra) response.extra;
        if (null != extra) {
            localDataSource.cacheExtraForyouPage(extra);
        }

        return response.data;
    }

    private List<FeedTab> cacheForyouTabs(List<FeedTab> list) throws Exception {
        // The list is returned whether or not caching succeeds.
        boolean success = localDataSource.cacheFeedTabForyouPage(list);
        if (!success) {
            return list;
        }
        return list;
    }

    private void saveTabList(List<FeedTab> list) throws Exception {
        localDataSource.saveFeedTab(list);
    }
}
