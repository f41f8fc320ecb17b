package com.bytedance.android.livesdkapi.slot;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A slot of type icon: an icon in a toolbar, with an alert image or text, a red dot, and a scheme
 * or click listener for the tap.
 */
public interface IIconSlot {
    enum IconSlotType {
        SLOT_LIVE_WATCHER_TOOLBAR,
        SLOT_LIVE_ANCHOR_TOOLBAR
    }

    /**
     * The UI that shows an icon slot.
     */
    interface IView {
        void showSlot(IIconSlot slot, IconSlotViewModel viewModel);
    }

    class IconSlotViewModel extends ViewModel {
        public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
        public final MutableLiveData<String> alertText = new MutableLiveData<>();
        public final MutableLiveData<Boolean> showRedDot = new MutableLiveData<>();
        public final MutableLiveData<Drawable> icon = new MutableLiveData<>();
        public final MutableLiveData<Drawable> alertIcon = new MutableLiveData<>();

        public void hide(LifecycleOwner owner) {
            // This owner's observers are removed before false is set, so they never receive the
            // hide; observers of other owners still do.
            visible.removeObservers(owner);
            visible.setValue(false);
        }
    }

    String getScheme();

    View.OnClickListener getOnClickListener();
}
