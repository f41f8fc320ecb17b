/*
 * Builds a new DefaultDisplayNameStrategy on every call and returns it as the DisplayNameStrategy.
 */
package unnamed;

import com.bytedance.android.livesdk.user.DisplayNameStrategy;

public final class DisplayNameStrategyFactory {
    public static DisplayNameStrategy createDisplayNameStrategy() {
        return new DefaultDisplayNameStrategy();
    }
}
