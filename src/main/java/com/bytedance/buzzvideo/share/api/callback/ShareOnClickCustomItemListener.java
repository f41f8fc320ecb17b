package com.bytedance.buzzvideo.share.api.callback;

import android.view.View;

import unnamed.SharePanelItem2;

/**
 * 点击分享面板的自定义项目的回调外抛接口
 */
public interface ShareOnClickCustomItemListener {

    /**
     * 点击分享面板的自定义项目的回调接口
     *
     * @param view     被点击的view
     * @param typeItem 被点击的方块类型
     */
    void onClickCustomPanelItem(View view, SharePanelItem2 typeItem);
}
