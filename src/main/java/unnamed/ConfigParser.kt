package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the two parts of a layer entry of the layer config response.
 */
object ConfigParser {

    /**
     * The "config" part: priority (10 when absent), force_display, ignore_limit, show_paths and
     * show_paths_reverse.
     */
    fun parseConfig(config: JSONObject): LayerConfig2 {
        val paths = config.optJSONArray("show_paths") ?: JSONArray()
        return LayerConfig2(
            config.optInt("priority", 10),
            config.optBoolean("force_display"),
            config.optBoolean("ignore_limit"),
            MutableList(paths.length()) { paths.optString(it) },
            config.optBoolean("show_paths_reverse")
        )
    }

    /**
     * The "business" part: criteria (launch_delay, min_launch_count, max_show_count,
     * launch_interval, show_interval; each absent one is null), config and data.
     */
    fun parseBusiness(business: JSONObject): LayerConfig {
        val criteria = business.optJSONObject("criteria")?.let {
            LayerConfig.Criteria(
                if (it.has("launch_delay")) it.optLong("launch_delay") else null,
                if (it.has("min_launch_count")) it.optInt("min_launch_count") else null,
                if (it.has("max_show_count")) it.optInt("max_show_count") else null,
                if (it.has("launch_interval")) it.optInt("launch_interval") else null,
                if (it.has("show_interval")) it.optLong("show_interval") else null
            )
        }
        return LayerConfig(criteria, business.optJSONObject("config"), business.optJSONObject("data"))
    }
}
