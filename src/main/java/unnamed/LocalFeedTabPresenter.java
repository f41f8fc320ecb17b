/*
 * Feed tab presenter that adds nothing to FeedTabPresenter; it passes its local data config, tab
 * config and list diff straight to the superclass.
 */
package unnamed;

import com.bytedance.android.livesdk.feed.IListDiff;
import com.bytedance.android.livesdk.feed.tab.config.ILocalDataConfig;
import com.bytedance.android.livesdk.feed.tab.config.ITabConfig;

public class LocalFeedTabPresenter extends FeedTabPresenter {
  public LocalFeedTabPresenter(
    ILocalDataConfig localDataConfig,
    ITabConfig tabConfig,
    IListDiff<FeedTab> diff) {
    super(localDataConfig, tabConfig, diff);
  }
}
