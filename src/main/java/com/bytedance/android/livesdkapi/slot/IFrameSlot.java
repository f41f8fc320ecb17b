/*
 * Defines a frame-type slot. The slot supplies a content view, a scheme, entry and exit animations
 * and a click listener. A view model kept per slot type publishes whether the slot is visible, and
 * a UI implementing IView receives the slot together with that view model.
 */
package com.bytedance.android.livesdkapi.slot;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

/**
 * slot类型为frame时 的slot行为定义
 */
public interface IFrameSlot {
    enum FrameSlotType {
        SLOT_LIVE_WATCHER_BOTTOM_POP
    }

    /**
     * FrameSlot UI层需要展示的View实现
     */
    interface IView {
        void showSlot(IFrameSlot slot, FrameSlotViewModel viewModel);
    }

    class FrameSlotViewModel extends ViewModel {
        public final MutableLiveData<Boolean> visible = new MutableLiveData<>();

        /**
         * The view model is keyed by the enum name, so callers passing the same type and activity
         * share one instance scoped to that activity.
         */
        static public FrameSlotViewModel obtain(FrameSlotType type, FragmentActivity activity) {
            return ViewModelProviders.of(activity).get(type.name(), FrameSlotViewModel.class);
        }

        /**
         * Observers for this owner are removed before the value is set to false, so that owner's
         * observers do not receive the hide.
         */
        public void hide(LifecycleOwner owner) {
            visible.removeObservers(owner);
            visible.setValue(false);
        }
    }

    //Frame类slot View需要展示的内容
    View getContentView(Context context);

    //frame类slot支持传递scheme（scheme中去获取数据）
    String getScheme();

    //frame类slot显示的动画入场动画
    Animation getViewInAnim();

    //frame类slot推出的离场动画
    Animation getViewOutAnim();

    //frame类slot的View也可以设置点击事件
    View.OnClickListener getOnClickListener();
}
