package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A helper of a live feed tab's page, kept as that page's view model (FeedViewModelFactory makes
 * DislikeGuideHelper so).
 */
public abstract class AbstractFeedHelper extends ViewModel {
}
