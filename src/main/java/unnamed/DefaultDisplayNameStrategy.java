package unnamed;

import com.bytedance.android.livesdk.user.DisplayNameStrategy;

/**
 * The display-name strategy DisplayNameStrategyFactory makes.
 */
public class DefaultDisplayNameStrategy implements DisplayNameStrategy {
}
