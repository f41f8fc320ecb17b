/*
 * Declares a callback that configures each TabLayout tab by its position.
 */
package com.bytedance.common.widget.tabs

import com.google.android.material.tabs.TabLayout

interface TabLayoutMediator
{
    /**
     * 为指定位置的标签进行配置
     */
    interface TabConfigurationStrategy
    {
        public fun onConfigureTab(
            tab: TabLayout.Tab, position: Int)
    }
}
