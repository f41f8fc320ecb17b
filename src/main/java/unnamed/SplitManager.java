package unnamed;

import android.view.View;

import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * A landscape room's split layout: the content, the public screen area beside it and the input
 * area. The room keeps it in its data center under "data_landscape_split_manager"; the split is on
 * while one is kept there.
 */
public class SplitManager {
    public final View contentView;
    public final View publicScreenArea;
    public final View inputArea;

    public SplitManager(View contentView, View publicScreenArea, View inputArea) {
        this.contentView = contentView;
        this.publicScreenArea = publicScreenArea;
        this.inputArea = inputArea;
    }

    public static boolean isSplitEnabled(DataCenter dataCenter) {
        return dataCenter != null && dataCenter.get("data_landscape_split_manager", null) != null;
    }

    public View getContentView() {
        return contentView;
    }

    public View getPublicScreenArea() {
        return publicScreenArea;
    }

    public View getInputArea() {
        return inputArea;
    }
}
