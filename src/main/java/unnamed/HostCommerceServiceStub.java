/*
 * Implements the host commerce service with no behaviour. Every callback ignores its arguments,
 * the dialog and view getters return null, and the session check always answers true.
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

public class HostCommerceServiceStub implements IHostCommerceService {
    /**
     * Live end, room entry, toolbar load and shop messages are all dropped, and nothing is stored
     * or forwarded.
     */
    @Override
    public void onLiveEnd(boolean z) {
    }

    @Override
    public void onEnterCommerceLiveRoomSuccess(@NonNull Fragment fragment, @NonNull String str, @NonNull String str2, ICommerceLiveRoomProvider iCommerceLiveRoomProvider) {
    }

    @Override
    public void onToolbarCommerceBehaviorLoad(ICommerceBehaviorLoadHandler iCommerceBehaviorLoadHandler) {
    }

    @Override
    public void dispatchLiveShopMessage(@NonNull ILiveShoppingMessage iLiveShoppingMessage) {
    }

    /**
     * Answers true for any activity and flag value.
     */
    @Override
    public boolean shouldEndSession(@NonNull Activity activity, boolean z) {
        return true;
    }

    @Override
    public void endSession(boolean z) {
    }

    /**
     * Returns null for any context and params, so callers must cope with getting no dialog. The
     * same holds for the choose-promotion dialog and the tool view below.
     */
    @Override
    @Nullable
    public DialogFragment showLivePromotionListFragment(@NonNull Context context, IOpenPromotionListParams iOpenPromotionListParams) {
        return null;
    }

    @Override
    public void initCommerceEntryOnStartLiveFragment(IStartLiveChoosePromotionListener iStartLiveChoosePromotionListener, IInitParams iInitParams) {
    }

    @Override
    public DialogFragment openChoosePromotionFragment(Context context, IOpenShowcaseParams iOpenShowcaseParams, IStartLiveChoosePromotionListener iStartLiveChoosePromotionListener) {
        return null;
    }

    @Override
    @Nullable
    public ICartView getToolView(@NonNull Context context) {
        return null;
    }
}
