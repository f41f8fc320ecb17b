/*
 * Declares three read-only strings implementers supply: enterFrom, viewTab and categoryName.
 */
package com.bytedance.buzzvideo.action.api.bean

interface IActionFrom {
    val enterFrom: String
    val viewTab: String
    val categoryName: String
}
