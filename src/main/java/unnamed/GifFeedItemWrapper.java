package unnamed;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.VideoBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The GIF model of a GIF feed item: the media of its feed bean, and the feed's event params with
 * the bean's ids added the way VideoModelImpl adds them (ids as strings, impr_id only when set).
 */
public final class GifFeedItemWrapper implements VideoContract.IGifModel {
    private final FeedBean feedBean;
    private final Map<String, Object> eventParamsMap = new LinkedHashMap<>();

    public GifFeedItemWrapper(FeedBean feedBean, Map<String, ?> eventParams) {
        this.feedBean = feedBean;
        for (Map.Entry<String, ?> entry : eventParams.entrySet()) {
            if (entry.getValue() != null) {
                eventParamsMap.put(entry.getKey(), entry.getValue());
            }
        }
        eventParamsMap.put("group_id", String.valueOf(feedBean.getGroupId()));
        eventParamsMap.put("media_id", String.valueOf(feedBean.getMediaId()));
        eventParamsMap.put("item_id", String.valueOf(feedBean.getItemId()));
        if (feedBean.getImpressionId().length() > 0) {
            eventParamsMap.put("impr_id", feedBean.getImpressionId());
        }
    }

    @Override
    public VideoBean getVideoBean() {
        return feedBean.getVideo();
    }

    @Override
    public String getGifUrl() {
        return feedBean.getGifUrl();
    }

    @Override
    public String getCoverUrl() {
        return feedBean.getCoverUrl();
    }

    @Override
    public String getCoverThumbnail() {
        return feedBean.getCoverThumbnailUrl();
    }

    @Override
    public long getGroupId() {
        return feedBean.getGroupId();
    }

    @Override
    public Map<String, Object> getEventParamsMap() {
        return eventParamsMap;
    }
}
