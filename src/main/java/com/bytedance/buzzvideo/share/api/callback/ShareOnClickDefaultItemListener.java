package com.bytedance.buzzvideo.share.api.callback;

import unnamed.DefaultPanelItem;

/**
 * 点击分享面板的默认项目的回调外抛接口
 */
public interface ShareOnClickDefaultItemListener {

    /**
     * 点击分享面板的默认项目的回调接口
     * @param channel 点击的默认项目渠道 具体可以参照{@link DefaultPanelItem}
     */
    void onClickDefaultPanelItem(DefaultPanelItem channel);
}
