/*
 * Defines the contract for a slot widget that is generic over the slot it exposes, its view model
 * and its slot-type enum. A widget reports its message type and slot type, and receives messages.
 * Before showing, it prepares through a ready callback, which may run asynchronously. Once
 * created, it gets its view model and a gate for showing fragments or starting activities. It then
 * follows activity-style lifecycle calls that end in onDispose.
 */
package com.bytedance.android.livesdkapi.slot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.ss.ugc.live.sdk.message.data.IMessage;

import java.util.Map;

/**
 * Slot 其实是各种特定的UI传递出来的一些展示级别的能力
 * 比如需要有一个展示的入口，或者是一些展示的回调。
 * 这些展示级别的能力传递给更上一层使用者，这个使用者可以为接入方，也可以为一个实现了特定功能的IWidget。ISlotWidget就是指那些实现了特定功能的IWidget
 * 因此ISlotWidget必须实现IWidget的能力
 *
 * 详细描述这里的IWidget 就是我们平时开发过程中的一个功能集合 比如 聊天窗口
 */
public interface ISlotWidget<W, VM extends ViewModel, T extends Enum<T>> {

    int getMessageType();

    T getSlotType();
    /**
     * Widget消息接收
     *
     * @param message 消息数据
     */
    void onMessage(IMessage message);

    /**
     * 准备Widget情况，一般情况下有异步接口的在这里调用然后回调channel
     */
    void prepareToShow(@NonNull Map<String, Object> channelMap, @NonNull ReadyCallback callback);

    /**
     * 当slot被创建时会回调这个界面
     */
    void onSlotCreated(@NonNull VM viewModel, @NonNull IWidgetGate router);

    /**
     * 返回widget准备好时需要展示的View
     */
    W getLiveSlot();

    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onDispose();

    /**
     * The gate is handed to the widget in onSlotCreated, so the widget can open dialog fragments,
     * start activities and get a context.
     */
    interface IWidgetGate {

        /**
         * 当slot被点击后slot控制者需要进行Fragment的展示调用显示弹窗 or ...
         */
        void showFragment(DialogFragment fragment);

        void startActivity(Intent intent);

        Context getContext();
    }

    /**
     * The callback passed to prepareToShow, whose boolean reports whether preparation left the
     * widget ready.
     */
    interface ReadyCallback {
        /**
         * 准备完成之后的回调
         */
        void onBack(boolean isReady);
    }
}
