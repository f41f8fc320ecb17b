/*
 * Queues incoming gift events and special-effect messages and hands them out to two gift slots and
 * one animation manager. handleGiftEvent builds a GiftInfo with the factory and first tries to
 * merge it into a slot, then into a waiting entry with the same key; otherwise it queues it and
 * calls playNext. waitingGifts holds the play order, and giftsByKey indexes the same entries by
 * key so later events can merge into them, so the two collections are added to and removed from
 * together. The current user's gifts and messages jump to the front of their queues. init must run
 * before the other methods, because it creates the slots, the manager and all collections.
 */
package com.bytedance.android.livesdk.old.normalgift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.GiftAnimationManager;
import unnamed.GiftFactory;
import unnamed.GiftInfo;
import unnamed.GiftMessage2;
import unnamed.GiftSlot;
import unnamed.RtlUtils;
import unnamed.ServiceLocator2;

public class NormalGiftAnimationView extends FrameLayout {

    public NormalGiftEventListener eventListener;
    public DataCenter dataCenter;
    public List<GiftSlot> animationViews;
    public GiftAnimationManager animationManager;
    public Map<String, GiftInfo> giftsByKey;
    public List<GiftInfo> waitingGifts;
    public LinkedList<GiftMessage2> messageQueue;

    /**
     * Upper bound on waitingGifts, read once when the view is constructed; trimWaitingGifts drops
     * one entry when the size goes past it.
     */
    public int maxWaitingSize = LiveSettingKeys.LIVE_MESSAGE_QUEUE_MAX_LENGTH.getValue().intValue();

    public Context hostContext;

    public NormalGiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalGiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hostContext = context;
    }

    /**
     * init hands this one callback to both slots and to the animation manager, so whenever they
     * invoke it, playNext runs and pulls the next item.
     */
    public GiftControllerCallback callback = this::playNext;

    /**
     * Registering the key lets later events with the same key merge here instead of queueing
     * again; a put with an existing key replaces the map entry. The trim runs after each single
     * add, so one removal is enough to bring the list back to the cap.
     */
    public final void addGift(@NonNull GiftInfo giftInfo) {
        if (LiveSettingKeys.LIVE_ENABLE_NORMAL_GIFT_AND_BARRAGE_SELF_FIRSTLY.getValue() && giftInfo.getUser() != null && (giftInfo.getUser().getId() == ServiceLocator2.get(IUserService.class).user().getCurrentUserId())) {
            waitingGifts.add(0, giftInfo);
        } else {
            waitingGifts.add(giftInfo);
        }
        giftsByKey.put(giftInfo.getKey(), giftInfo);
        trimWaitingGifts();
    }

    public void updateLayoutDirection() {
        final boolean rtl = RtlUtils.isRtl(getContext());
        for (GiftSlot view : animationViews) {
            view.setRtl(rtl);
        }
    }

    public void clearQueues() {
        if (giftsByKey != null) {
            giftsByKey.clear();
        }
        if (waitingGifts != null) {
            waitingGifts.clear();
        }
        if (messageQueue != null) {
            messageQueue.clear();
        }
    }

    /**
     * Each idle slot takes at most one item per call. Slot 0 only plays gifts. Slot 1 gives
     * special-effect messages priority and takes a gift only when no message waits, and it takes
     * either one only while the manager is not busy. Example: both slots idle, gifts A and B
     * waiting, one message, manager idle: slot 0 binds A, the message goes to the manager, and B
     * waits. With both queues empty, idle slots are cleared instead.
     */
    public final void playNext() {
        if (waitingGifts.isEmpty() && messageQueue.isEmpty()) {
            for (GiftSlot giftSlotView : animationViews) {
                if (giftSlotView.isIdle()) {
                    giftSlotView.clear();
                }
            }
            return;
        }
        int index = 0;
        for (GiftSlot giftSlotView : animationViews) {
            if (giftSlotView.isIdle()) {
                if (index == 1) {
                    if (messageQueue.isEmpty() && !animationManager.isBusy()) {
                        if (!waitingGifts.isEmpty()) {
                            GiftInfo giftInfo = waitingGifts.get(0);
                            // The gift also leaves the key map, so a later event with this key is
                            // queued as a new gift rather than merged into one already on screen.
                            waitingGifts.remove(giftInfo);
                            giftsByKey.remove(giftInfo.getKey());
                            giftSlotView.bindGift(giftInfo);
                        }
                    } else if (!messageQueue.isEmpty() && !animationManager.isBusy()) {
                        // 播放特效
                        GiftMessage2 message = messageQueue.pollFirst();
                        animationManager.showMessage(message);
                    }
                } else {
                    if (!waitingGifts.isEmpty()) {
                        GiftInfo giftInfo = waitingGifts.get(0);
                        waitingGifts.remove(giftInfo);
                        giftsByKey.remove(giftInfo.getKey());
                        giftSlotView.bindGift(giftInfo);
                    }
                }
            }
            // The index counts every slot, idle or not, so index 1 always means the second slot.
            ++index;
        }
    }

    public void init(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
        animationViews = new ArrayList<>();
        for (int i = 0; i < 2; ++i) {
            // The third argument numbers the slots 1 and 2.
            final GiftSlot view = new GiftSlot(hostContext, this, i + 1);
            view.setDataCenter(dataCenter);
            view.setCallback(callback);
            animationViews.add(view);
        }
        animationManager = new GiftAnimationManager();
        animationManager.attach(this);
        animationManager.setContext(hostContext);
        animationManager.setCallback(callback);
        animationManager.setDataCenter(dataCenter);
        giftsByKey = new LinkedHashMap<>();
        waitingGifts = new ArrayList<>();
        messageQueue = new LinkedList<>();
    }

    public void handleGiftEvent(GiftFactory factory, Object... params) {
        // 创建礼物元数据
        GiftInfo giftInfo = factory.create(params);

        // 先查是否有同序列礼物
        for (GiftSlot giftSlotView : animationViews) {
            // A merge into a playing slot returns at once, skipping playNext, because nothing new
            // was queued.
            if (giftSlotView.tryMerge(giftInfo)) {
                return;
            }
        }

        // 再查等待队列中的 key 是否恰好相同
        if (giftsByKey.containsKey(giftInfo.getKey())) {
            GiftInfo t = giftsByKey.get(giftInfo.getKey());
            // The waiting entry is still open: an end event closes it and copies its name and
            // message, and any other event adds to it.
            if (!t.isEnd()) {
                if (giftInfo.isEnd()) {
                    t.setEnd(true);
                    t.setGiftName(giftInfo.getGiftName());
                    t.setMessage(giftInfo.getMessage());
                } else {
                    t.merge(giftInfo);
                }
            } else {
                // The waiting entry has already ended, so it leaves the key map but stays in
                // waitingGifts. The new event is queued only if it is not itself an end and
                // carries a different gift id.
                giftsByKey.remove(t.getKey());
                if (!giftInfo.isEnd() && giftInfo.getGiftId() != t.getGiftId()) {
                    addGift(giftInfo);
                }
            }
        } else {
            if (!giftInfo.isEnd()) {
                addGift(giftInfo);
            } else {
                // An end event that matches nothing on screen or waiting goes straight to the
                // listener.
                if (eventListener != null) {
                    eventListener.onGiftEndEvent(giftInfo.getUser(), giftInfo.getGiftName(), giftInfo.getEnd(), giftInfo.getMessage());
                }
            }
        }
        playNext();
    }

    /**
     * If the current user cannot be looked up, the message is dropped without playing. The
     * sender's own messages go to the head of the queue.
     */
    public void addMessage(GiftMessage2 message) {
        long selfId;
        try {
            selfId =
                    ServiceLocator2.get(IUserService.class).user().getCurrentUser().getId();
        } catch (Exception e) {
            return;
        }
        if (message != null && message.getUser().getId() == selfId){
            messageQueue.addFirst(message);
        }else{
            messageQueue.addLast(message);
        }
        playNext();
    }

    /**
     * Removes at most one entry, and only while the list is over the cap. It drops the first gift
     * not sent by the current user; if every gift is the current user's, tmp keeps its starting
     * value and the head entry is dropped.
     */
    public final void trimWaitingGifts() {
        GiftInfo tmp = null;
        if (waitingGifts.size() > maxWaitingSize) {
            tmp = waitingGifts.get(0);
            for (GiftInfo info : waitingGifts) {
                if (info.getUser() != null && (info.getUser().getId() == ServiceLocator2.get(IUserService.class).user().getCurrentUserId())) continue;
                tmp = info;
                break;
            }
        }
        if (tmp != null && waitingGifts.contains(tmp)) {
            giftsByKey.remove(tmp.getKey());
            waitingGifts.remove(tmp);
        }
    }

    /**
     * Before init both fields are null, so this does nothing.
     */
    public void resume() {
        if (animationManager != null && animationViews != null) {
            animationManager.reset();
            for (GiftSlot slot : animationViews) {
                slot.resume();
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the collections directly, so it relies on init having run.
        messageQueue.clear();
        giftsByKey.clear();
        waitingGifts.clear();
        for (GiftSlot slot : animationViews) {
            slot.release();
            slot.clear();
        }
    }

    /**
     * Stored for end events here and also passed on to each slot.
     */
    public void setNormalGiftEventListener(NormalGiftEventListener listener) {
        this.eventListener = listener;
        for (GiftSlot slot : animationViews) {
            slot.setEventListener(listener);
        }
    }

    public void setOrientation(int newOrientation) {
        for (GiftSlot giftSlotView : animationViews) {
            if (giftSlotView == null) {
                continue;
            }
            giftSlotView.setOrientation(newOrientation);
        }
    }
}
