/*
 * Acts as the favorite action in a share panel. init checks its three required arguments for null
 * and hands setup to the interface's default implementation, while building the panel entry and
 * reporting the type are forwarded to a typed item made by the factory. init returns this same
 * object, so calls can be chained into buildPanelItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFavorite;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

/**
 * Favorite entry for the share panel. Building the item and reporting its type go to a delegate
 * created for SharePanelItem2.FAVORITE.
 */
public final class FavoriteSharePanelItem implements ISharePanelCustomItemFavorite, ISharePanelCustomItem {
    /**
     * Created once when the object is built, so every buildPanelItem and getType call on this
     * instance goes through the same delegate.
     */
    public final ISharePanelCustomItem favoriteItem = ISharePanelCustomItem.TypedItemFactory.createItem(SharePanelItem2.FAVORITE);

    @Override
    public ISharePanelCustomItemFavorite init(FeedBean feedBean, ActionSource actionSource, IActionEventParams iActionEventParams, ShareOnClickCustomItemListener shareOnClickCustomItemListener) {
        Intrinsics.checkNotNullParameter(feedBean, "feedBean");
        Intrinsics.checkNotNullParameter(actionSource, "favorSender");
        Intrinsics.checkNotNullParameter(iActionEventParams, "eventParams");
        // The click listener is the only argument passed on without a null check.
        ISharePanelCustomItemFavorite.DefaultImpls.init(this, feedBean, actionSource, iActionEventParams, shareOnClickCustomItemListener);
        return this;
    }

    @Override
    public IPanelItem buildPanelItem(ShareResultCallback shareResultCallback) {
        return this.favoriteItem.buildPanelItem(shareResultCallback);
    }

@Override
    public SharePanelItem2 getType() {
        return this.favoriteItem.getType();
    }
}
