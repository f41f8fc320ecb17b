package com.bytedance.android.live.liveinteract.contract;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

import unnamed.LinkPage;

/**
 * The dialog host moves between LinkPage fragments and exposes its room, lifecycle and views.
 */
public interface LinkDialogContract$View {
    void dismiss();

    Room getCurrentRoom();

    View getDefaultLeftButtonView();

    View getInfoView();

    LifecycleOwner getLifecycleOwner();

    void goToFragment(LinkPage linkPage);

    void popTopFragment();

    void setCancelable(boolean z);
}
