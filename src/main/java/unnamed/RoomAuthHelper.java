/*
 * Decides whether gifts can be sent in a live room from the room's auth status, the wallet's
 * available diamonds and a recharge setting.
 */
package unnamed;

import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.depend.model.live.RoomAuthStatus;

public class RoomAuthHelper {
    public static String getLowAgeReportUrl() {
        return LiveSettingKeys.LIVE_MT_LOW_AGE_REPORT_URL.getValue();
    }

    /**
     * Returns 2 for a large gift when gifts are disabled, and 1 for a normal gift when they are
     * disabled. It returns 3 when gifts and props are both enabled but the wallet has no diamonds
     * and the recharge setting is not true, and 0 otherwise. A null room or auth status counts as
     * gifts disabled. Example: a normal gift, both enabled, 0 diamonds and the setting false gives
     * 3.
     */
    public static int checkGiftAccess(Room room, boolean isLargeGift) {
        long leftDiamonds = ServiceLocator2.getService(IWalletService.class).walletCenter().getAvailableDiamonds();
        RoomAuthStatus authStatus = room != null ? room.mRoomAuthStatus : null;
        boolean canSendGift = authStatus != null && authStatus.isEnableGift();
        RoomAuthStatus propsAuthStatus = room != null ? room.mRoomAuthStatus : null;
        boolean canSendProps = propsAuthStatus != null && propsAuthStatus.isEnableProps();
        if (isLargeGift) {
            return !canSendGift ? 2 : 0;
        }
        if (!canSendGift) {
            return 1;
        }
        Boolean canRechargeInRoom = LiveSettingKeys.LIVE_MT_USER_CAN_RECHARGE.getValue();
        // A null recharge setting counts as false.
        if ((canRechargeInRoom != null && canRechargeInRoom) || leftDiamonds > 0 || !canSendProps) {
            return 0;
        }
        return 3;
    }

    /**
     * Treats codes 0 and 3 as allowed and codes 1 and 2 as refused.
     */
    public static boolean isGiftAllowed(Room room, boolean isLargeGift) {
        int giftAccess = checkGiftAccess(room, isLargeGift);
        return giftAccess == 0 || giftAccess == 3;
    }

    /**
     * Unlike checkGiftAccess, a null room or a null auth status means enabled here.
     */
    public static boolean isGiftEnabled(Room room) {
        if (room == null || room.getRoomAuthStatus() == null) {
            return true;
        }
        return room.getRoomAuthStatus().isEnableGift();
    }
}
