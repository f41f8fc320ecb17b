package com.bytedance.android.livesdk.liveroom;

import android.content.Intent;

/**
 *  各种进入直播间以及直播间异常退出时的事件
 */
public interface LiveRoomBizLifeCycle {

    //解析 Intent 数据
    void onParseIntentData(Intent intent);

    //界面创建
    void onCreateStart();

    //异常退出直播间
    void onAbNormalExitRoom();

    //退出直播间
    void onExitRoom();

    //新建直播间 Fragment
    void onNewLiveRoomFragment();

    //切换直播 Fragment
    void onLivePlayFragmentSwitch();

    //直播 Fragment 启动
    void onLivePlayFragmentStart();

    //暂停
    void onPause();

    //销毁
    void onDestroy();
}
