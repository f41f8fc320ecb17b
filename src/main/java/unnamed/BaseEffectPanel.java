package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.List;

/**
 * A toolbar popup panel: it inflates its layout and shows the given toolbar actions in the
 * container its subclass picks, in its icon style, as the toolbar's popup entries; dismissing it
 * drops them.
 */
public abstract class BaseEffectPanel extends PopupWindow {
    public final Context context;
    public final List<ActionType3> actions;
    public final DataCenter dataCenter;

    public BaseEffectPanel(Context context, List<ActionType3> actions, DataCenter dataCenter) {
        super(context);
        this.context = context;
        this.actions = actions;
        this.dataCenter = dataCenter;
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(getPanelHeight());
        setAnimationStyle(getAnimationStyleId());
        setFocusable(true);
        setOutsideTouchable(true);
        DataCenterHolder.INSTANCE.bind(createContainer(view), actions, getType(), ToolbarSource.POPUP);
        setOnDismissListener(() -> DataCenterHolder.INSTANCE.clear(ToolbarSource.POPUP));
    }

    public abstract int getAnimationStyleId();

    public abstract int getLayoutId();

    public abstract ToolbarIconStyle getType();

    public abstract LinearLayout createContainer(View view);

    public abstract void show(View anchorView);

    public abstract int getPanelHeight();
}
