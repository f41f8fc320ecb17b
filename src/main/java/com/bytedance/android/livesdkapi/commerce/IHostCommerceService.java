/*
 * Covers the live part's callbacks to the host's commerce code over a room's life: entering a
 * commerce room with its provider, loading the toolbar entry, passing on shopping messages and
 * ending as anchor or viewer. It also opens the promotion-list and choose-promotion screens, which
 * come back as DialogFragments, and supplies the cart tool view.
 */
package com.bytedance.android.livesdkapi.commerce;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.commerce.base.IBaseHostCommerceService;
import com.bytedance.android.livesdkapi.commerce.param.IOpenShowcaseParams;

/**
 * Shopping in live rooms, supplied by the host app.
 */
public interface IHostCommerceService extends IService, IBaseHostCommerceService {
    void onLiveEnd(boolean isAnchor);

    void onEnterCommerceLiveRoomSuccess(Fragment fragment, String roomId, String anchorId, ICommerceLiveRoomProvider provider);

    void onToolbarCommerceBehaviorLoad(ICommerceBehaviorLoadHandler handler);

    void dispatchLiveShopMessage(ILiveShoppingMessage message);

    /**
     * The isAnchor flag tells the host which side of the room is asking, the same flag that
     * endSession and onLiveEnd take.
     */
    boolean shouldEndSession(Activity activity, boolean isAnchor);

    void endSession(boolean isAnchor);

    DialogFragment showLivePromotionListFragment(Context context, IOpenPromotionListParams params);

    void initCommerceEntryOnStartLiveFragment(IStartLiveChoosePromotionListener listener, IInitParams params);

    DialogFragment openChoosePromotionFragment(Context context, IOpenShowcaseParams params, IStartLiveChoosePromotionListener listener);

    ICartView getToolView(Context context);
}
