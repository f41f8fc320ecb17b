/*
 * Implements IHostCommerceService with no commerce behaviour. Every void callback is empty, every
 * view or dialog lookup returns null, and shouldEndSession always agrees to end the session.
 * Callers must handle null from getToolView, openChoosePromotionFragment and
 * showLivePromotionListFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bytedance.android.livesdkapi.commerce.ICartView;
import com.bytedance.android.livesdkapi.commerce.ICommerceBehaviorLoadHandler;
import com.bytedance.android.livesdkapi.commerce.ICommerceLiveRoomProvider;
import com.bytedance.android.livesdkapi.commerce.IHostCommerceService;
import com.bytedance.android.livesdkapi.commerce.IInitParams;
import com.bytedance.android.livesdkapi.commerce.ILiveShoppingMessage;
import com.bytedance.android.livesdkapi.commerce.IOpenPromotionListParams;
import com.bytedance.android.livesdkapi.commerce.IStartLiveChoosePromotionListener;
import com.bytedance.android.livesdkapi.commerce.param.IOpenShowcaseParams;

public class NoopHostCommerceService implements IHostCommerceService {
    @Override
    public void onToolbarCommerceBehaviorLoad(ICommerceBehaviorLoadHandler handler) {

    }

    @Override
    public void dispatchLiveShopMessage(@NonNull ILiveShoppingMessage iLiveShoppingMessage) {

    }

    @Override
    public void onLiveEnd(boolean b) {

    }

    @Override
    public void onEnterCommerceLiveRoomSuccess(@NonNull Fragment liveFragment, @NonNull String streamId, @NonNull String requestId, ICommerceLiveRoomProvider roomProvider) {

    }

    @Override
    public boolean shouldEndSession(@NonNull Activity liveActivity, boolean liveSuccess) {
        // Returns true whatever the activity or liveSuccess, so the session is always allowed to
        // end.
        return true;
    }

    @Override
    public void endSession(boolean isSubSession) {

    }

    @Override
    public void initCommerceEntryOnStartLiveFragment(IStartLiveChoosePromotionListener listener, IInitParams initParams) {

    }

    @Override
    public DialogFragment openChoosePromotionFragment(Context context, IOpenShowcaseParams interceptOpenParams, IStartLiveChoosePromotionListener listener) {
        // No promotion chooser exists here; callers that show the returned fragment need a null
        // check.
        return null;
    }

    @Override
    @Nullable
    public ICartView getToolView(@NonNull Context activity) {
        // Null means there is no cart view to add to the toolbar.
        return null;
    }

    @Nullable
    @Override
    public DialogFragment showLivePromotionListFragment(@NonNull Context activity, IOpenPromotionListParams param) {
        // No promotion list dialog is created, so nothing is shown.
        return null;
    }

}
