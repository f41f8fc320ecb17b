/*
 * Builds the share panel's dislike entry for one feed item. init, or the three-argument
 * constructor, must run before buildPanelItem, because buildPanelItem reads feedBean's dislike
 * flag to pick the icon. The click handler it builds reads listener at click time. A set listener
 * takes the click; otherwise toggleDislike sends a DislikeArticleAction, with the event params
 * kept by init, to the ActionApi service.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDislike;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

/**
 * Share-panel item of type DISLIKE. Without a listener a click flips the feed item's dislike state
 * through the ActionApi service.
 */
public final class DislikePanelItem implements ISharePanelCustomItemDislike {
    private final SharePanelItem2 type = SharePanelItem2.DISLIKE;
    private FeedBean feedBean;
    private IActionEventParams eventParams;
    private ShareOnClickCustomItemListener listener;

    /**
     * Leaves every field null until init is called.
     */
    public DislikePanelItem() {
    }

    public DislikePanelItem(FeedBean feedBean, IActionEventParams eventParams, ShareOnClickCustomItemListener listener) {
        init(feedBean, eventParams, listener);
    }

    /**
     * Bit 4 of mask replaces listener with null.
     */
    public DislikePanelItem(FeedBean feedBean, IActionEventParams eventParams, ShareOnClickCustomItemListener listener, int mask, DefaultConstructorMarker marker) {
        this(feedBean, eventParams, (mask & 4) != 0 ? null : listener);
    }

    @Override
    public ISharePanelCustomItemDislike init(FeedBean feedBean, IActionEventParams eventParams, ShareOnClickCustomItemListener listener) {
        // Only feedBean and eventParams are checked. listener may be null, and a null listener
        // selects the built-in toggle on click.
        Intrinsics.checkNotNullParameter(feedBean, "feedBean");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        this.feedBean = feedBean;
        this.eventParams = eventParams;
        this.listener = listener;
        // Returns this, so a loaded service instance can be set up and used in one expression.
        return this;
    }

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(ShareResultCallback resultCallback) {
        // A getUserDisliked() of 0 picks the plain dislike icon, and any other value picks the
        // disliked icon. The icon is fixed when the item is built, so it does not follow a toggle
        // until the item is built again.
        int iconId = this.feedBean.getUserDisliked() == 0 ? R.drawable.share_panel_item_dislike_ic : R.drawable.share_panel_item_disliked_ic;
        return new SharePanelItem(getType(), iconId, R.string.share_dislike, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 item) {
                // The field is read on each click, so a listener set by a later init still takes
                // effect.
                if (DislikePanelItem.this.listener != null) {
                    DislikePanelItem.this.listener.onClickCustomPanelItem(view, item);
                } else {
                    DislikePanelItem.this.toggleDislike(view);
                }
            }
        }, false, false, false, null, 240, null);
    }

    private void toggleDislike(View view) {
        FeedBean bean = this.feedBean;
        // The second argument is the new state. A flag of 0 gives true, which disliking needs; a
        // nonzero flag gives false, which undoes it. Only this item's group id is sent, as a
        // one-element list, and its like flag goes along as a boolean.
        DislikeArticleAction action = new DislikeArticleAction(ContextExtKt.findFragmentActivity(view.getContext()), bean.getUserDisliked() == 0,
                ActionSource.DETAIL_CONTENT, ArrayUtilsKt.singletonList(bean.getGroupId()), bean.getUserLiked() != 0);
        ClaymoreServiceLoader.loadService(ActionApi.class).dislikeArticle(action, this.eventParams);
    }
}
