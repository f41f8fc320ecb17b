package unnamed;

import com.bytedance.android.livesdk.feed.IListDiff;
import com.bytedance.android.livesdk.feed.tab.config.ILocalDataConfig;
import com.bytedance.android.livesdk.feed.tab.config.ITabConfig;

/**
 * The presenter of a live feed tab page: its tabs' local data and tab configs and how two tab
 * lists compare.
 */
public class FeedTabPresenter {
    public final ILocalDataConfig localDataConfig;
    public final ITabConfig tabConfig;
    public final IListDiff<FeedTab> diff;

    public FeedTabPresenter(ILocalDataConfig localDataConfig, ITabConfig tabConfig, IListDiff<FeedTab> diff) {
        this.localDataConfig = localDataConfig;
        this.tabConfig = tabConfig;
        this.diff = diff;
    }
}
