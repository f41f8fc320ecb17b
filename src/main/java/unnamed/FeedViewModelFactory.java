/*
 * Builds the feed screen's view models for a ViewModelProvider, choosing the constructor by the
 * requested class and passing it the repositories, context, scroll callback and user held here.
 * Those five values are fixed at construction. dataParams and tabId are set afterward through
 * chained setters and are read only when create runs, so they must be set before the provider
 * first asks for a model. An unset tabId stays 0 and an unset dataParams stays null. A class
 * matching none of the four branches raises IllegalArgumentException.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.android.livesdk.feed.IFeedDataParams;
import com.bytedance.android.livesdk.feed.IFeedRepository;
import com.bytedance.android.livesdk.feed.IFeedTabRepository;
import com.bytedance.android.livesdk.feed.IScrollTop;
import com.bytedance.android.livesdk.feed.internalapi.ILiveFeedUser;

public class FeedViewModelFactory implements ViewModelProvider.Factory {

    public IFeedDataParams dataParams;
    public IFeedRepository feedRepository;
    public IFeedTabRepository feedTabRepository;
    public Context context;
    public long tabId;
    public IScrollTop scrollTop;
    public ILiveFeedUser feedUser;

    public FeedViewModelFactory(IFeedRepository feedRepository, IFeedTabRepository tabRepository,
                                Context context, IScrollTop scrollTop, ILiveFeedUser feedUser) {
        this.feedRepository = feedRepository;
        this.feedTabRepository = tabRepository;
        this.context = context;
        this.scrollTop = scrollTop;
        this.feedUser = feedUser;
    }

    public FeedViewModelFactory setDataParams(IFeedDataParams dataParams) {
        this.dataParams = dataParams;
        return this;
    }

    public FeedViewModelFactory setTabId(long tabId) {
        this.tabId = tabId;
        return this;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is FeedViewModel or one of its
        // supertypes, so branch order matters: a request for ViewModel itself matches this first
        // branch and gets a FeedViewModel.
        if (modelClass.isAssignableFrom(FeedViewModel.class)) {
            //noinspection unchecked
            return (T) new FeedViewModel(feedRepository, dataParams, feedUser);
        } else if (modelClass.isAssignableFrom(TabFeedViewModel.class)) {
            //noinspection unchecked
            return (T) new TabFeedViewModel(feedRepository, dataParams, feedTabRepository, feedUser, scrollTop, tabId);
        } else if (modelClass.isAssignableFrom(DislikeGuideHelper.class)) {
            //noinspection unchecked
            return (T) new DislikeGuideHelper(feedTabRepository, tabId, context);
        } else if (modelClass.isAssignableFrom(EmptyViewModel.class)){
            //noinspection unchecked
            return (T) new EmptyViewModel();
        } else {
            throw new IllegalArgumentException("unknown model " + modelClass.getName());
        }
    }

}
