package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The live feed's tabs as last loaded, for the general feed and for the for-you page. The tab
 * list request (the live feed's tab API) is not in the tree, so both lists stay empty until one
 * is saved here: a sync requests nothing (null) and the for-you page's request answers the tabs
 * saved.
 */
public class FeedServiceProvider {
    private static final FeedServiceProvider INSTANCE = new FeedServiceProvider();

    private final List<FeedTab> feedTabList = new ArrayList<>();
    private final List<FeedTab> feedTabListForyouPage = new ArrayList<>();

    public static FeedServiceProvider getInstance() {
        return INSTANCE;
    }

    public List<FeedTab> getFeedTabList() {
        return feedTabList;
    }

    public List<FeedTab> getFeedTabListForyouPage() {
        return feedTabListForyouPage;
    }

    public Observable<List<FeedTab>> syncAndSaveRemoteTabList() {
        return null;
    }

    public Observable<List<FeedTab>> requestTabListForyouPage() {
        return Observable.just(feedTabListForyouPage);
    }
}
