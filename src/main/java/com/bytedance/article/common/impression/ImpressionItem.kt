package com.bytedance.article.common.impression

import org.json.JSONObject

/**
 * One item whose impressions are tracked: its id and type, the extra fields of its record, and
 * how long and how much of it must be visible to count.
 */
interface ImpressionItem {
    val impressionType: Int
    val impressionId: String?
    val impressionExtras: JSONObject?
    val minValidDuration: Long
    val minViewabilityPercentage: Float
    val minViewablityDuration: Long
}
