/*
 * Callback reporting the index of the newly selected page.
 */
package com.bytedance.common.callback

interface SimplePageSelectedCallback {

    fun onPageSelected(position: Int)

}
