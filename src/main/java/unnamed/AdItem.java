/*
 * Wraps an AdFeedBean through UniqueBeanWrapper as an impression item that reports fixed defaults:
 * an empty id, type 0, zero durations and viewability, and a new empty JSONObject on each extras
 * call. It also carries per-item visible, clicked, reported and enabled flags and an extras map,
 * each read and written through final accessors.
 */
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
        // Only enabled is set here, so visible, clicked and reported start at Java's false default
        // and extras stays null until setExtras is called.
        this.enabled = true;
    }

    @Override
    public JSONObject getImpressionExtras() {
        return new JSONObject();
    }

    /**
     * Returns the stored map itself under an unchecked cast, so this is null before setExtras. A
     * value put through it that doesn't fit the real map's value type fails only later, when it is
     * read back as that type.
     */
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

    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setExtras(Map<String, ? extends Object> map) {
        this.extras = map;
    }

    public final void setReported(boolean reported) {
        this.reported = reported;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
