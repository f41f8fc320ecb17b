/*
 * Page-change listener for the custom menu view, with no members of its own.
 */
package unnamed;

import com.bytedance.android.live.uikit.menu.CustomViewAbove;

public class MenuPageChangeListener implements CustomViewAbove.OnPageChangeListener {
}
