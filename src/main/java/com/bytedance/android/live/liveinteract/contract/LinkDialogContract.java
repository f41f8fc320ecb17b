/*
 * MVP contract for a link dialog. The presenter can only detach its view. The view exposes the
 * current room, its lifecycle owner and two views, moves between LinkPage fragments, and controls
 * whether it can be cancelled or dismissed.
 */
package com.bytedance.android.live.liveinteract.contract;

import androidx.lifecycle.LifecycleOwner;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import unnamed.LinkPage;

public interface LinkDialogContract {
public interface Presenter {
    void detachView();
}

public interface View {
    void dismiss();

    Room getCurrentRoom();

    android.view.View getDefaultLeftButtonView();

    android.view.View getInfoView();

    LifecycleOwner getLifecycleOwner();

    /**
     * Pages are pushed by goToFragment and removed from the top by popTopFragment.
     */
    void goToFragment(LinkPage linkPage);

    void popTopFragment();

    void setCancelable(boolean z);
}
}
