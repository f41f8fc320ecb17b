/*
 * Handles a tap on one dislike-reason row of the block layer. It first hides the layer, then asks
 * the action service loaded through ClaymoreServiceLoader to mark the feed item as not
 * interesting. The tapped word's map goes along as extra data, with stats built from the layer's
 * event parameters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.common.bean.DislikeWord;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeItemClickListener implements View.OnClickListener {
    public final View anchorView;
    public final DislikeWord word;
    public final VideoLayerBlockFeature layer;

    @Override
    public final void onClick(View it) {
        this.layer.dismiss();
        ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
        AppCompatActivity activity = ViewUtilsKt.findActivity(this.anchorView);
        MorePanelType panelType = MorePanelType.MORE_PANEL;
        FeedBean feedBean = this.layer.getModel().getFeedBean();
        // Throws if the model has no feed bean, and by then the layer has already been dismissed
        // with nothing reported.
        Intrinsics.checkNotNull(feedBean);
        NoInterestParams noInterestParams = new NoInterestParams(activity, true, panelType, feedBean, 4);
        noInterestParams.setExtra(this.word.toMap());
        Map<String, Object> eventParamsMap = this.layer.getModel().getEventParamsMap();
        FeedActionParams feedParams = new FeedActionParams(eventParamsMap);
        String storedParam = VideoLayerBlockFeature.getEventParam(this.layer);
        // A layer that never received a String event parameter stores null, which is sent here as
        // an empty string.
        String eventParam = storedParam != null ? storedParam : "";
        MorePanelStats stats = new MorePanelStats(feedParams, eventParam);
        stats.setPosition("fullscreen_navigation");
        actionApi.noInterestArticle(noInterestParams, stats);
    }

    public DislikeItemClickListener(View anchorView, DislikeWord word, VideoLayerBlockFeature layer) {
        this.anchorView = anchorView;
        this.word = word;
        this.layer = layer;
    }
}
