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

public final class TopBarPresenter implements DetailContract.TopBar.IView {

    public DetailContract.Video.IModel viewModel;
    public BaseFragment fragment;

    @Override
    public void initTopBarViewDelegate(BaseFragment fragment, DetailContract.Video.IModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onClickBack(View view) {
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void onClickShareButton(View view) {
        Intent intent = FragmentExtKt.getFragmentIntent(fragment);
        String viewTab = IntentParamUtils.getEventParamString(intent, "view_tab");
        String categoryName = IntentParamUtils.getEventParamString(intent, "category_name");
        String enterFrom = IntentParamUtils.getEventParamString(intent, "enter_from");
        String imprId = IntentParamUtils.getEventParamString(intent, "impr_id");
        String groupId = IntentParamUtils.getEventParamString(intent, "group_id");
        String itemId = IntentParamUtils.getEventParamString(intent, "item_id");
        String mediaId = IntentParamUtils.getEventParamString(intent, "media_id");
        String articleClass = IntentParamUtils.getEventParamString(intent, "article_class");
        String articleSubClass = IntentParamUtils.getEventParamString(intent, "article_sub_class");
        // Missing intent params become "", so every key is always present in the event.
        Map map = MapBuilder.mapOf(new KeyValuePair[]{
                PairBuilder.pairOf("view_tab", viewTab == null ? "" : viewTab),
                PairBuilder.pairOf("category_name", categoryName == null ? "" : categoryName),
                PairBuilder.pairOf("enter_from", enterFrom == null ? "" : enterFrom),
                PairBuilder.pairOf("impr_id", imprId == null ? "" : imprId),
                PairBuilder.pairOf("group_id", groupId == null ? "" : groupId),
                PairBuilder.pairOf("item_id", itemId == null ? "" : itemId),
                PairBuilder.pairOf("media_id", mediaId == null ? "" : mediaId),
                PairBuilder.pairOf("article_class", articleClass == null ? "" : articleClass),
                PairBuilder.pairOf("article_sub_class", articleSubClass == null ? "" : articleSubClass),
                PairBuilder.pairOf("position", "detail"),
                PairBuilder.pairOf("is_fullscreen", 0)
        });
        // The navigation event is reported even when no feed bean is loaded.
        new AnalyticsEvent("rt_navigation", map, null, null, null, 28, null).report();

        FeedBean bean = (FeedBean) viewModel.getVideoFeedBean().getValue();
        // The share panel opens only when a bean is present; otherwise the click only logs the
        // event.
        if (bean != null) {
            ShareApi shareApi = ClaymoreServiceLoader.loadService(ShareApi.class);
            FragmentActivity activity = fragment.requireActivity();
            IShareBean shareBean = ShareBeanBuilder.buildShareBean(bean);
            // The order here sets the order of the custom items in the first panel row: content
            // share, more panel, then report.
            ISharePanelCustomItem[] items = new ISharePanelCustomItem[3];

            ShareEventParams contentParams = new ShareEventParams(FragmentExtKt.getFragmentIntent(fragment), bean);
            contentParams.setPosition("navigation_bar");
            items[0] = new ShareContentItem(bean, ShareContentType.DETAIL_CONTENT, contentParams, null, 8, null);

            MorePanelAction morePanelAction = new MorePanelAction(fragment.getActivity(), true, PanelSource.MORE_PANEL, bean);
            MorePanelEventParams morePanelParams = new MorePanelEventParams(FragmentExtKt.getFragmentIntent(fragment), "");
            morePanelParams.setPosition("navigation_bar");
            items[1] = new MorePanelItem(morePanelAction, morePanelParams, null, 4, null);

            items[2] = new NavigationItem(bean, new ShareClickListener(bean, this, view, intent));

            // Two rows: the custom items above, then the feed items.
            List[] lists = new List[2];
            lists[0] = ListBuilder.listOf(items);
            lists[1] = ListBuilder.listOf(new ISharePanelCustomItem[]{new PanelFeedItem(bean), new PanelFeedExtraItem(bean)});
            ShareApi.Defaults.showPanel2(shareApi, activity, shareBean, SharePosition.NAVIGATION_BAR, false, null,
                    ListBuilder.listOf(lists), null, null, null, 408, null);
        }
    }
}
