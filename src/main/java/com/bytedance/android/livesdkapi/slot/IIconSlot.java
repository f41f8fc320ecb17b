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
            showSlot(slot, (b) viewModel);
        }

        default void showSlot(IIconSlot slot, b viewModel) {
        }
    }

    /**
     * An icon slot's view model under its short names: a visible, b alert text, c red dot, d icon,
     * e alert icon, f the title of the page the slot's scheme opens, g a tooltip's text and h how
     * long the tooltip stays (ms).
     */
    class b extends ViewModel {
        public final MutableLiveData<Boolean> a = new MutableLiveData<>();
        public final MutableLiveData<String> b = new MutableLiveData<>();
        public final MutableLiveData<Boolean> c = new MutableLiveData<>();
        public final MutableLiveData<Drawable> d = new MutableLiveData<>();
        public final MutableLiveData<Drawable> e = new MutableLiveData<>();
        public final MutableLiveData<String> f = new MutableLiveData<>();
        public final MutableLiveData<String> g = new MutableLiveData<>();
        public long h;
    }

    class IconSlotViewModel extends b {
        public final MutableLiveData<Boolean> visible = a;
        public final MutableLiveData<String> alertText = b;
        public final MutableLiveData<Boolean> showRedDot = c;
        public final MutableLiveData<Drawable> icon = d;
        public final MutableLiveData<Drawable> alertIcon = e;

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
