/*
 * Provides an ILayerViewConfig whose settings all come from the interface's DefaultImpls helpers,
 * each called with this object. The result is the default force-display, ignore-limit, priority,
 * reverse-path and show-path behavior. MainCategoryBannerLayerView uses it as its starting show
 * config.
 */
package unnamed;

import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig;

import java.util.List;

public final class DefaultLayerViewConfig implements ILayerViewConfig {
    @Override
    public boolean getForceDisplay() {
        return ILayerViewConfig.DefaultImpls.getForceDisplay(this);
    }

    @Override
    public boolean getIgnoreLimit() {
        return ILayerViewConfig.DefaultImpls.getIgnoreLimit(this);
    }

    @Override
    public int getPriority() {
        return ILayerViewConfig.DefaultImpls.getPriority(this);
    }

    @Override
    public boolean getShowPathsReverse() {
        return ILayerViewConfig.DefaultImpls.getShowPathsReverse(this);
    }

    @Override
    public List<String> getShowPaths() {
        return ILayerViewConfig.DefaultImpls.getShowPaths(this);
    }
}
