/*
 * Handles the top bar of a video detail screen: back navigation and the share button. The host
 * must call initTopBarViewDelegate first to store the fragment and view model that both click
 * handlers read. A share click reports a navigation analytics event built from the fragment
 * intent's event params. If the view model holds a feed bean, it then opens the share panel with
 * two rows of custom items.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.buzzvideo.share.api.ShareApi;
import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.util.FragmentExtKt;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class TopBarPresenter implements DetailContract.TopBar.IView {

    public DetailContract.Video.IModel viewModel;
    public BaseFragment fragment;

    /**
     * Must run before either click handler, or fragment and viewModel are null and the handlers
     * throw a NullPointerException.
     */
    @Override
    public void initTopBarViewDelegate(BaseFragment fragment, DetailContract.Video.IModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onClickBack(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void onClickShareButton(View view) {
        Intent intent = FragmentExtKt.getFragmentIntent(fragment);
        String viewTab = IntentExtKt.getEventParamString(intent, "view_tab");
        String categoryName = IntentExtKt.getEventParamString(intent, "category_name");
        String enterFrom = IntentExtKt.getEventParamString(intent, "enter_from");
        String imprId = IntentExtKt.getEventParamString(intent, "impr_id");
        String groupId = IntentExtKt.getEventParamString(intent, "group_id");
        String itemId = IntentExtKt.getEventParamString(intent, "item_id");
        String mediaId = IntentExtKt.getEventParamString(intent, "media_id");
        String articleClass = IntentExtKt.getEventParamString(intent, "article_class");
        String articleSubClass = IntentExtKt.getEventParamString(intent, "article_sub_class");
        // Each missing event param becomes an empty string, so every key is always present. The
        // position is fixed to "detail" and is_fullscreen to 0.
        Map map = MapsKt.mapOf(new Pair[]{
                TuplesKt.to("view_tab", viewTab == null ? "" : viewTab),
                TuplesKt.to("category_name", categoryName == null ? "" : categoryName),
                TuplesKt.to("enter_from", enterFrom == null ? "" : enterFrom),
                TuplesKt.to("impr_id", imprId == null ? "" : imprId),
                TuplesKt.to("group_id", groupId == null ? "" : groupId),
                TuplesKt.to("item_id", itemId == null ? "" : itemId),
                TuplesKt.to("media_id", mediaId == null ? "" : mediaId),
                TuplesKt.to("article_class", articleClass == null ? "" : articleClass),
                TuplesKt.to("article_sub_class", articleSubClass == null ? "" : articleSubClass),
                TuplesKt.to("position", "detail"),
                TuplesKt.to("is_fullscreen", 0)
        });
        // The event is reported before the feed bean check, so it fires even when no panel opens.
        new AnalyticsEvent("rt_navigation", map, null, null, null, 28, null).report();

        FeedBean bean = viewModel.getVideoFeedBean().getValue();
        // With no feed bean loaded yet, the click only reports the event.
        if (bean != null) {
            ShareApi shareApi = ClaymoreServiceLoader.loadService(ShareApi.class);
            FragmentActivity activity = fragment.requireActivity();
            IShareBean shareBean = FeedShareBeanKt.asShareBean(bean);
            // First panel row: content sharing, the more panel, and a navigation item whose
            // listener receives this presenter, the clicked view and the intent read above.
            ISharePanelCustomItem[] items = new ISharePanelCustomItem[3];

            // Each stats object reads the fragment intent again and sets its position to
            // navigation_bar, unlike the "detail" position in the analytics event.
            FeedActionParams contentParams = new FeedActionParams(FragmentExtKt.getFragmentIntent(fragment), bean);
            contentParams.setPosition("navigation_bar");
            items[0] = new ShareContentItem(bean, ActionSource.DETAIL_CONTENT, contentParams);

            MorePanelParams morePanelAction = new MorePanelParams(fragment.getActivity(), true, MorePanelType.MORE_PANEL, bean);
            MorePanelStats morePanelParams = new MorePanelStats(FragmentExtKt.getFragmentIntent(fragment), "");
            morePanelParams.setPosition("navigation_bar");
            items[1] = new MorePanelItem(morePanelAction, morePanelParams);

            items[2] = new NavigationItem(bean, new ShareClickListener(bean, this, view, intent));

            // The panel receives a list of two rows: the three items above, then a like item and a
            // custom share item.
            List[] lists = new List[2];
            lists[0] = CollectionsKt.listOf(items);
            // Any exception while building the second row is rethrown unchecked, so the click
            // fails rather than opening a panel without that row.
            try {
                lists[1] = CollectionsKt.listOf(new ISharePanelCustomItem[]{new LikeShareItem(bean, null), new ShareCustomItem(bean)});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            shareApi.showPanel(activity, shareBean, SharePosition.NAVIGATION_BAR, true, null,
                    (List) CollectionsKt.listOf(lists), null, null, null);
        }
    }
}
