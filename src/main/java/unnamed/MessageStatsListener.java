/*
 * Presenter that, while a view is attached, listens for user-stats messages and refreshes the
 * current user when one is about them. attachView fetches the message manager from the data center
 * and registers for the USER_STATS type; detachView unregisters it. A message for the current user
 * with action type 1 triggers a user update and puts a refresh command into the data center.
 */
package unnamed;

import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.ies.mvp.MVPView;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

public class MessageStatsListener extends MvpPresenter<MVPView> implements OnMessageListener {
    public DataCenter mDataCenter;
    public IMessageManager mMessageManager;

    public MessageStatsListener(DataCenter dataCenter) {
        this.mDataCenter = dataCenter;
    }

    @Override
    public void attachView(MVPView mvpView) {
        super.attachView(mvpView);
        // The manager may be absent; then no listener is registered and detachView skips removal.
        this.mMessageManager = (IMessageManager) this.mDataCenter.get("data_message_manager");
        if (this.mMessageManager != null) {
            this.mMessageManager.addMessageListener(MessageType.USER_STATS.getIntType(), this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.mMessageManager != null) {
            this.mMessageManager.removeMessageListener(this);
        }
    }

    @Override
    public void onMessage(IMessage iMessage) {
        if (iMessage != null) {
            // The cast relies on registering only for USER_STATS; any other message type would
            // throw ClassCastException.
            UserStatsMessage userStatsMessage = (UserStatsMessage) iMessage;
            if (userStatsMessage != null && userStatsMessage.getUserId() == TTLiveSDKContext.getHostService().user().getCurrentUserId() && 1 == userStatsMessage.getActionType()) {
                TTLiveSDKContext.getHostService().user().updateCurrentUser().subscribe(new SubscriberObserver<>());
                this.mDataCenter.put("cmd_refresh_user_in_room", new Object());
            }
        }
    }
}
