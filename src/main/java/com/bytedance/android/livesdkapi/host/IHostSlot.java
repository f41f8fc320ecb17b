/*
 * Lets the live part register slot providers, look up provider wrappers for a frame or icon slot,
 * and pass messages on. isBizTypeRegistered and getSlotMessagerByBiz key on the same bizType
 * string.
 */
package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.slot.IFrameSlot;
import com.bytedance.android.livesdkapi.slot.IIconSlot;
import com.bytedance.android.livesdkapi.slot.ILiveSlotProvider;
import com.bytedance.android.livesdkapi.slot.ISlotMessager;
import com.ss.ugc.live.sdk.message.data.IMessage;

import java.util.List;

import unnamed.ProviderWrapper;

/**
 * Slots where host widgets are shown in a room.
 */
public interface IHostSlot extends IService {
    /**
     * Overloaded on the slot enum: the argument's static type picks the frame lookup or the icon
     * lookup.
     */
    List<ProviderWrapper> getProviderWrappersByID(IFrameSlot.FrameSlotType slotID);

    List<ProviderWrapper> getProviderWrappersByID(IIconSlot.IconSlotType slotID);

    boolean isBizTypeRegistered(String bizType);

    void registerSlot(ILiveSlotProvider provider);

    void dispatchMessage(IMessage msg);

    ISlotMessager getSlotMessagerByBiz(String bizType);
}
