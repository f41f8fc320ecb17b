/*
 * Builds and maintains a row of toolbar buttons inside a LinearLayout, keeping them in the order
 * of the configured list. The constructor adds one button for each entry in the behavior map.
 * addButton skips types absent from the config list, inflates a view, wires its click handler and
 * inserts the view at the slot matching its config order. buttonViews and addedButtons track what
 * is currently shown and change together; removeButton and clearButtons call the behavior's
 * onUnload before detaching a view. hideButton and showButton only toggle visibility, so hidden
 * buttons keep their slot.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.live.room.R;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ToolbarManager {
    /**
     * May be null; behaviors receive it as it is, and the click handler checks it before posting.
     */
    public final DataCenter dataCenter;
    public final LinearLayout container;
    /**
     * Types allowed on the toolbar, in display order; addButton ignores any other type and uses
     * index positions here to place views.
     */
    public final List<ActionType3> configList;
    public final ToolbarIconStyle style;
    /**
     * addButton never writes to this map, so removeButton and clearButtons can call onUnload only
     * for types that are present here.
     */
    public final Map<ActionType3, IToolbarBehavior> behaviorMap;
    /**
     * Maps each type to its inflated view for every button currently in the container; EnumMap
     * keys cannot be null.
     */
    public final Map<ActionType3, View> buttonViews;
    /**
     * Types in the order they were added, not the display order; used to count how many views come
     * before a new one.
     */
    public final LinkedList<ActionType3> addedButtons;

    /**
     * Acts only for the ICON_TITLE_HORIZONTAL_OBS style: TASK, SETTING and SHARE get fixed
     * drawables and other types use their own. It returns true for that style even when the layout
     * has no icon view, which tells addButton to skip its default icon.
     */
    public final boolean updateIcon(final ActionType3 button, final View layout) {
        if (style == ToolbarIconStyle.ICON_TITLE_HORIZONTAL_OBS) {
            ImageView imgIcon = layout.findViewById(R.id.toolbar_icon);
            if (imgIcon != null) {
                int drawableId = R.drawable.ttlive_ic_share_bottom_new_style;
                switch (button) {
                    case TASK:
                        drawableId = R.drawable.ttlive_anchor_task_entry;
                        break;
                    case SETTING:
                        drawableId = R.drawable.ttlive_ic_live_room_manage_icon;
                        break;
                    case SHARE:
                        drawableId = R.drawable.ttlive_ic_share_bottom_new_style;
                        break;
                    default:
                        drawableId = button.getDrawable();
                        break;
                }
                imgIcon.setBackgroundResource(drawableId);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hide button
     *
     * @param item button to hide
     * @return whether the button exists
     */
    public final boolean hideButton(ActionType3 item) {
        // Linear scan of buttonViews, so only added buttons can be hidden; the view stays in the
        // container and keeps its slot.
        Iterator<Map.Entry<ActionType3, View>> iter = buttonViews.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ActionType3, View> next = iter.next();
            ActionType3 type = next.getKey();
            View view = next.getValue();
            if (item == type) {
                view.setVisibility(View.GONE);
                return true;
            }
        }

        return false;
    }

    /**
     * Add button to toolbar
     *
     * @param button   button type
     * @param behavior button behavior
     */
    public final void addButton(final ActionType3 button, final IToolbarBehavior behavior) {
        if (!configList.contains(button)) {
            return;
        }

        // Re-adding a type first unloads and removes its old view, so buttonViews and the
        // container never hold two views for one type.
        if (addedButtons.contains(button)) {
            removeButton(button);
        }

        // Recorded before the view is inserted; the position count below still excludes this type,
        // because its index is never less than its own.
        addedButtons.add(button);

        // A type's own layout id takes priority; otherwise the style's shared layout is used, and
        // only that shared layout gets its icon and title filled in below.
        View buttonLayout = ColorUtils3.inflate(
                container,
                button.getLayoutId() != null ? button.getLayoutId() : style.getLayoutId(),
                false,
                2,
                null
        );

        buttonLayout.setId(button.getViewID());

        // default layout: set icon and title
        if (button.getLayoutId() == null) {
            if (!updateIcon(button, buttonLayout)) {
                ImageView imgIcon = buttonLayout.findViewById(R.id.toolbar_icon);
                if (imgIcon != null) {
                    imgIcon.setBackgroundResource(button.getDrawable());
                }
            }
            // The title is cast to LiveTextView, so in titled styles the toolbar_title view must
            // be of that type.
            if (style.getHasTitle()) {
                TextView title = (LiveTextView) buttonLayout.findViewById(R.id.toolbar_title);
                if (title != null) {
                    title.setText(button.getTitleId());
                }
            }
        }

        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                behavior.onClick(it);
                // After the behavior handles the click, popup styles post the dismiss command to
                // the data center. REVERSE_CAMERA and REVERSE_MIRROR are the exceptions and leave
                // the popup open.
                if (ToolbarManager.this.style.isPopup() &&
                        button != ActionType3.REVERSE_CAMERA &&
                        button != ActionType3.REVERSE_MIRROR) {
                    DataCenter dataCenter = ToolbarManager.this.dataCenter;
                    if (dataCenter != null) {
                        dataCenter.put("cmd_dismiss_toolbar_popup", null);
                    }
                }
            }
        });
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayout.setTag(button);
        buttonViews.put(button, buttonLayout);
        // onLoad runs after the view is registered in buttonViews but before it is attached to the
        // container.
        behavior.onLoad(buttonLayout, this.dataCenter);
        LinearLayout parent = this.container;
        Iterable added = (Iterable) this.addedButtons;
        // buttons placed before this one in the configured order
        Collection before = (Collection) (new ArrayList());
        Iterator iterator = added.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ActionType3 it = (ActionType3) element;
            // Counts the added types that come earlier in configList, and that count becomes the
            // insertion index. For example, with config [SHARE, SETTING, TASK] and SHARE and TASK
            // already shown, adding SETTING counts only SHARE, so it goes in at index 1, between
            // them.
            if (configList.indexOf(it) < this.configList.indexOf(button)) {
                before.add(element);
            }
        }

        // The index assumes the container's children are exactly the added buttons; any other
        // child would shift the slots.
        parent.addView((View) buttonLayout, ((List) before).size());
    }


    /**
     * Unloads and detaches every added button. Only buttonViews changes inside the loop, so the
     * list being iterated is never modified there; addedButtons is cleared once at the end.
     */
    public final void clearButtons() {
        Iterator it = this.addedButtons.iterator();

        while (it.hasNext()) {
            ActionType3 item = (ActionType3) it.next();
            View buttonView = this.buttonViews.get(item);
            if (buttonView != null) {
                IToolbarBehavior behavior = this.behaviorMap.get(item);
                if (behavior != null) {
                    behavior.onUnload(buttonView, this.dataCenter);
                }
                this.container.removeView(buttonView);
                this.buttonViews.remove(item);
            }
        }

        this.addedButtons.clear();
    }


    /**
     * Does nothing if the type has no view or its layout has no toolbar_red_dot view.
     */
    public final void setRedDot(ActionType3 button, boolean show) {
        View view = buttonViews.get(button);
        if (view != null) {
            View redDot = view.findViewById(R.id.toolbar_red_dot);
            if (redDot != null) {
                redDot.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        return;
    }

    /**
     * Show button
     *
     * @param item button to show
     * @return whether the button exists
     */
    public final boolean showButton(ActionType3 item) {
        // Same scan as hideButton; only a view that is already added can be made visible again.
        Iterator iter = buttonViews.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ActionType3 type = (ActionType3) entry.getKey();
            View view = (View) entry.getValue();
            if (item == type) {
                view.setVisibility(View.VISIBLE);
                return true;
            }
        }

        return false;
    }

    /**
     * No-op when the type has no view. Otherwise onUnload runs before the view leaves the
     * container, and then both tracking structures drop the type.
     */
    public final void removeButton(ActionType3 button) {
        View buttonView = this.buttonViews.get(button);
        if (buttonView != null) {
            IToolbarBehavior behavior = this.behaviorMap.get(button);
            if (behavior != null) {
                behavior.onUnload(buttonView, this.dataCenter);
            }
            this.container.removeView(buttonView);
            this.addedButtons.remove(button);
            this.buttonViews.remove(button);
        }
    }

    /**
     * Only the map's entries become buttons, filtered by configList. Placement follows config
     * order, so the map's iteration order does not change the final layout.
     */
    public ToolbarManager(DataCenter dataCenter,
                          LinearLayout container,
                          List<? extends ActionType3> configList,
                          ToolbarIconStyle style,
                          Map<ActionType3, IToolbarBehavior> behaviorMap) {
        this.dataCenter = dataCenter;
        this.container = container;
        this.configList = (List) configList;
        this.style = style;
        this.behaviorMap = behaviorMap;
        this.buttonViews = (Map) (new EnumMap(ActionType3.class));
        this.addedButtons = (LinkedList) (new LinkedList());

        Iterator iterator = this.behaviorMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            this.addButton(
                    (ActionType3) entry.getKey(),
                    (IToolbarBehavior) entry.getValue()
            );
        }
    }

    public static final DataCenter getDataCenter(ToolbarManager manager) {
        return manager.dataCenter;
    }

    public static final ToolbarIconStyle getStyle(ToolbarManager manager) {
        return manager.style;
    }
}
