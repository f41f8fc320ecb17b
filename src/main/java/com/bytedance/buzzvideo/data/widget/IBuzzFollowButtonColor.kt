/*
 * Declares one query that lets an implementer say whether the follow button should use the new
 * brand color.
 */
package com.bytedance.buzzvideo.data.widget

interface IBuzzFollowButtonColor {
    fun useNewBrandColor(): Boolean
}
