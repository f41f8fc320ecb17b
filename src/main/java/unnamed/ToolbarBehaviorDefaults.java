/*
 * Supplies no-op onLoad and onUnload bodies, each taking the toolbar behavior explicitly as $this,
 * so calling them has no effect.
 */
package unnamed;

import android.view.View;

import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * Bodies of the default methods of {@link IToolbarBehavior}.
 */
public final class ToolbarBehaviorDefaults {

   public static void $default$onUnload(IToolbarBehavior $this, View container, DataCenter dataCenter) {
   }

   public static void $default$onLoad(IToolbarBehavior $this, View container, DataCenter dataCenter) {
   }
}
