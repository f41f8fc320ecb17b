/*
 * Holds the display settings that a layer configuration interface reads: priority, a force-display
 * flag, a limit-ignoring flag, show paths with a reverse flag, and an optional tag. The
 * constructor sets everything except the tag, which stays null until setTag is called. All fields
 * are public and mutable, so the getters report whatever was last assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig;

import java.util.List;

public final class LayerConfig2 implements ILayerViewConfig {
    public int priority;
    public boolean forceDisplay;
    public boolean ignoreLimit;
    public List<String> showPaths;
    public boolean showPathsReverse;
    public String tag;

    public LayerConfig2(int priority, boolean forceDisplay, boolean ignoreLimit,
                        List<String> showPaths, boolean showPathsReverse) {
        // A null showPaths is rejected here with an exception before any field is written.
        Intrinsics.checkParameterIsNotNull(showPaths, "showPaths");
        this.priority = priority;
        this.forceDisplay = forceDisplay;
        this.ignoreLimit = ignoreLimit;
        // The caller's list is kept by reference, so later changes to it show through
        // getShowPaths.
        this.showPaths = showPaths;
        this.showPathsReverse = showPathsReverse;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    @Override // com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
    public boolean getForceDisplay() {
        return this.forceDisplay;
    }

    @Override // com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
    public boolean getIgnoreLimit() {
        return this.ignoreLimit;
    }

    @Override // com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
    public int getPriority() {
        return this.priority;
    }

    @Override // com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
    public List<String> getShowPaths() {
        return this.showPaths;
    }

    @Override // com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
    public boolean getShowPathsReverse() {
        return this.showPathsReverse;
    }
}
