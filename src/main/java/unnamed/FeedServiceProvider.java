package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The live feed's tabs as last loaded, for the general feed and for the for-you page. The tab
 * list request (the live feed's tab API) is not in the tree, so both lists stay empty until one
 * is saved here.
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
}
