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
     * The UI that shows an icon slot. A view takes the slot's view model under either name: the one
     * it doesn't take hands the model on to the one it does.
     */
    interface IView {
        default void showSlot(IIconSlot slot, IconSlotViewModel viewModel) {
            showSlot(slot, (IconSlotData) viewModel);
        }

        default void showSlot(IIconSlot slot, IconSlotData viewModel) {
        }
    }

    /**
     * An icon slot's view model: whether it is visible, its alert text, red dot, icon and alert
     * icon, the title of the page the slot's scheme opens, a tooltip's text and how long the
     * tooltip stays (ms).
     */
    class IconSlotData extends ViewModel {
        public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
        public final MutableLiveData<String> alertText = new MutableLiveData<>();
        public final MutableLiveData<Boolean> showRedDot = new MutableLiveData<>();
        public final MutableLiveData<Drawable> icon = new MutableLiveData<>();
        public final MutableLiveData<Drawable> alertIcon = new MutableLiveData<>();
        public final MutableLiveData<String> schemeTitle = new MutableLiveData<>();
        public final MutableLiveData<String> tooltipText = new MutableLiveData<>();
        public long tooltipDuration;
    }

    class IconSlotViewModel extends IconSlotData {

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
