package unnamed;

import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.common.bean.ad.AdFeedBean;

import java.util.Map;

import org.json.JSONObject;

public abstract class AdItem extends UniqueBeanWrapper<AdFeedBean> implements ImpressionItem {
    public boolean visible;
    public boolean clicked;
    public boolean reported;
    public Map<String, ? extends Object> extras;
    public boolean enabled;
    public AdItem(AdFeedBean data) {
        super(data);
        this.enabled = true;
    }

    @Override
    public JSONObject getImpressionExtras() {
        return new JSONObject();
    }

    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) this.extras;
    }

    @Override
    public String getImpressionId() {
        return "";
    }

    @Override
    public int getImpressionType() {
        return 0;
    }

    @Override
    public long getMinValidDuration() {
        return 0L;
    }

    @Override
    public float getMinViewabilityPercentage() {
        return 0.0f;
    }

    @Override
    public long getMinViewablityDuration() {
        return 0L;
    }
    public final boolean isClicked() {
        return this.clicked;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isReported() {
        return this.reported;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setClicked(boolean z) {
        this.clicked = z;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setExtras(Map<String, ? extends Object> map) {
        this.extras = map;
    }

    public final void setReported(boolean z) {
        this.reported = z;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }
}
