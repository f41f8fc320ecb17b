/*
 * Hosts BlockUserListFragment in a swipe-to-dismiss activity; start launches it with an explicit
 * intent from any Context, and createFragment supplies a new fragment instance.
 */
package com.bytedance.buzzvideo.setting.impl.ui.block

import android.content.Context
import android.content.Intent
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.BlockUserListFragment

class BlockUserListActivity: SwipeDismissActivity<BlockUserListFragment>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BlockUserListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): BlockUserListFragment {
        return BlockUserListFragment.newInstance()
    }
}
