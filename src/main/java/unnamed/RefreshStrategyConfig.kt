/*
 * Holds one integer read from the JSON key first_refresh_strategy, 0 by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RefreshStrategyConfig(@SerializedName("first_refresh_strategy") val firstRefreshStrategy: Int = 0)
