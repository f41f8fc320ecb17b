/*
 * Hosts SettingManagePresenter, which the base class receives as its fragment type, in a
 * swipe-to-dismiss activity; start launches it with an explicit intent from any Context.
 */
package com.bytedance.buzzvideo.setting.impl.ui.manage

import android.content.Context
import android.content.Intent
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.SettingManagePresenter

class SettingManageActivity : SwipeDismissActivity<SettingManagePresenter>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): SettingManagePresenter {
        return SettingManagePresenter.newInstance()
    }
}
