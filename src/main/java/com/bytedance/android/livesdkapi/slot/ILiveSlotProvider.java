/*
 * Each slot provider reports its business type and the message type it handles, with a messager to
 * receive those messages. It also lists the frame and icon slot types it supports and builds a
 * widget for a requested slot type.
 */
package com.bytedance.android.livesdkapi.slot;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * slot 插槽接入 接口类
 * 所有的插槽 都需要实现该接口
 */
public interface ILiveSlotProvider {
    //提供与之相关的业务 比如直播间通用业务、互动游戏业务 ，
    //在ILiveSlotManager管理器中会根据业务类型来区分，存放于不同的slot管理器中
    String bizType();

    //该插槽提供的消息类型
    int provideMessageType();

    //插槽消息接受者
    ISlotMessager provideMessager();

    List<IFrameSlot.FrameSlotType> supportFrameSlotIDs();

    List<IIconSlot.IconSlotType> supportIconSlotIDs();

    /**
     * This is nullable, so callers must handle a missing widget for the requested frame slot type.
     */
    @Nullable
    ISlotWidget<IFrameSlot, IFrameSlot.FrameSlotViewModel, IFrameSlot.FrameSlotType>
    provideFrameSlotWidget(@NonNull Context context, IFrameSlot.FrameSlotType id);

    @Nullable
    ISlotWidget<IIconSlot, IIconSlot.IconSlotViewModel, IIconSlot.IconSlotType>
    provideIconSlotWidget(@NonNull Context context, IIconSlot.IconSlotType id);


}
