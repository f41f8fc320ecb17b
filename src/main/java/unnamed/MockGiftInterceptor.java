/*
 * Filters incoming live-room gift and effect messages. onMessage returns true for messages it
 * handles itself by swallowing, deferring or reinserting them, and false for those it leaves
 * alone. It swallows non-mock gifts from the current user unless the gift ID is configured for
 * self mock-off or the status is 1. It defers gift or effect messages whose effect asset is not
 * available yet, grouping them by asset ID and requesting an assets sync. On a successful sync the
 * listener reinserts messages whose asset now exists and clears all pending entries.
 * setMessageManager must be called before messages arrive.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.gift.assets.AssetsModel;
import com.bytedance.android.livesdk.gift.assets.IAssetsManager;
import com.bytedance.android.livesdk.message.IGiftInterceptor;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MockGiftInterceptor implements IGiftInterceptor {
    /**
     * Passed unchanged to every syncAssetsList call.
     */
    public final boolean forceSync;
    public IMessageManager messageManager;
    /**
     * Deferred messages keyed by asset ID, one list per asset in arrival order.
     */
    public LongSparseArray<List<BaseMessage>> pendingMessagesByAssetId = new LongSparseArray<>();
    /**
     * One entry per deferred message, so the same asset ID can appear several times.
     */
    public List<Long> pendingAssetIds = new ArrayList();
    public IAssetsManager.SyncAssetsListListener syncListener = new IAssetsManager.SyncAssetsListListener() {
        @Override // com.bytedance.android.livesdk.gift.assets.IAssetsManager.SyncAssetsListListener
        public void onSyncAssetsListSuccess(List<AssetsModel> new_assets) {
            // Each pending ID is checked against the assets manager itself rather than against the
            // list the sync delivered.
            Iterator<Long> iterator = MockGiftInterceptor.this.pendingAssetIds.iterator();
            while (iterator.hasNext()) {
                long assetId = iterator.next();
                // If the asset is still missing, its messages are lost with a warning, because the
                // entry is cleared and removed below either way.
                if (MockGiftInterceptor.this.assetsManager.getAssets(assetId) == null) {
                    AppLogger.warn("AssetsInterceptor", "Can't get this special effect resource  assetId = " + assetId);
                } else {
                    List<BaseMessage> messages = MockGiftInterceptor.this.getPendingMessages(assetId);
                    if (!CollectionUtils3.isNullOrEmpty(messages) && MockGiftInterceptor.this.messageManager != null) {
                        for (BaseMessage msg : messages) {
                            MockGiftInterceptor.this.messageManager.insertMessage(msg, true);
                        }
                    }
                }
                // Clearing after the first occurrence means a repeated ID later in the list finds
                // an empty list, so no message is inserted twice.
                MockGiftInterceptor.this.clearPendingMessages(assetId);
                iterator.remove();
            }
        }

        @Override // com.bytedance.android.livesdk.gift.assets.IAssetsManager.SyncAssetsListListener
        public void onSyncAssetsListFailed() {
        }
    };
    /**
     * Cached once positive; a value of 0 or less makes the next message fetch the current user ID
     * again.
     */
    public long selfUserId;
    public IAssetsManager assetsManager = AssetsManagerRegistry.getAssetsManager("effects");

    public MockGiftInterceptor(boolean forceSync) {
        // Field initializers have already run, so assetsManager and syncListener are set when the
        // listener is registered here.
        this.assetsManager.registerSyncAssetsListListener(this.syncListener);
        this.forceSync = forceSync;
    }

    public final void addPendingMessage(BaseMessage message, long asset_id) {
        List<BaseMessage> pendingMessages = this.pendingMessagesByAssetId.get(asset_id);
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<>();
            this.pendingMessagesByAssetId.put(asset_id, pendingMessages);
        }
        pendingMessages.add(message);
    }

    public final List<BaseMessage> getPendingMessages(long asset_id) {
        return this.pendingMessagesByAssetId.get(asset_id);
    }

    /**
     * True when the configured list contains this gift ID; a null setting exempts no gift.
     */
    public final boolean isSelfMockOff(long gift_id) {
        List<Long> selfMockOffList = LiveConfigSettingKeys.LIVE_GIFT_MESSAGE_SELF_MOCK_OFF.getValue();
        // the configured ids are held as Double values
        return selfMockOffList != null && selfMockOffList.contains((double) gift_id);
    }

    public final void clearPendingMessages(long asset_id) {
        List<BaseMessage> pendingMessages = this.pendingMessagesByAssetId.get(asset_id);
        if (pendingMessages != null) {
            pendingMessages.clear();
        }
    }

    @Override // com.bytedance.android.livesdk.message.IGiftInterceptor
    public boolean onMessage(IMessage message) {
        if (this.selfUserId <= 0) {
            this.selfUserId = ServiceLocator2.get(IUserService.class).user().getCurrentUserId();
        }
        if (this.selfUserId > 0 && (message instanceof GiftMessage2)) {
            GiftMessage2 giftMsg = (GiftMessage2) message;
            // Example: a non-mock gift from the current user with status 0 and no mock-off entry
            // is swallowed here; the same gift with status 1, or with mock set, goes on to the
            // asset checks.
            if (!isSelfMockOff(giftMsg.getGiftId()) && !giftMsg.mock && giftMsg.getUser() != null && this.selfUserId == giftMsg.getUser().getId() && giftMsg.getStatus() != 1) {
                return true;
            }
        }
        if (message instanceof GiftMessage2) {
            GiftMessage2 giftMessage = (GiftMessage2) message;
            GiftInfo fast_gift_info = GiftManager.inst().findGiftById(giftMessage.getGiftId());
            // A gift unknown to GiftManager is handed straight to the message manager and reported
            // as handled, which requires messageManager to be set.
            if (fast_gift_info == null) {
                this.messageManager.insertMessage(message);
                return true;
            }
            // Only types 2 and 8 reach the asset check; other types, and gift ID 998, pass through
            // untouched.
            if (fast_gift_info.getType() != 2 && fast_gift_info.getType() != 8) {
                return false;
            }
            if (fast_gift_info.getId() == 998) {
                return false;
            }
            if (this.assetsManager.getAssets(fast_gift_info.getAssetsId()) != null) {
                return false;
            }
            // With no local asset, the gift is reported, parked under its asset ID and queued, and
            // a sync is requested with argument 4. A failed sync leaves it parked, because
            // onSyncAssetsListFailed does nothing.
            GiftStatsReporter.report(giftMessage.getGiftId(), fast_gift_info.getAssetsId());
            addPendingMessage(giftMessage, fast_gift_info.getAssetsId());
            this.pendingAssetIds.add(Long.valueOf(fast_gift_info.getAssetsId()));
            this.assetsManager.syncAssetsList(4, this.forceSync);
            return true;
        } else if (!(message instanceof EffectMessage)) {
            return false;
        } else {
            // Effect messages are deferred the same way but keyed by their own asset ID, with no
            // sender or type checks.
            EffectMessage effectMsg = (EffectMessage) message;
            if (this.assetsManager.getAssets(effectMsg.getAssetId()) != null) {
                return false;
            }
            addPendingMessage(effectMsg, effectMsg.getAssetId());
            this.pendingAssetIds.add(Long.valueOf(effectMsg.getAssetId()));
            this.assetsManager.syncAssetsList(4, this.forceSync);
            return true;
        }
    }

    @Override // com.bytedance.android.livesdk.message.IGiftInterceptor
    public void setMessageManager(IMessageManager manager) {
        this.messageManager = manager;
    }

    @Override // com.bytedance.android.livesdk.message.IGiftInterceptor
    public void release() {
        IAssetsManager iAssetsManager = this.assetsManager;
        if (iAssetsManager != null) {
            iAssetsManager.unregisterSyncAssetsListListener(this.syncListener);
        }
        this.messageManager = null;
    }
}
