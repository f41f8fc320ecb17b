package unnamed;

import android.text.TextUtils;

import com.bytedance.android.livesdk.commonpop.ICommonPopupMessageView;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

/**
 * While attached, opens the url of each common popup message of the room's message manager (the
 * view's data center gives it) through the view.
 */
public class CommonPopupPresenter extends MvpPresenter<ICommonPopupMessageView> implements OnMessageListener {
    public IMessageManager messageManager;

    @Override
    public void attachView(ICommonPopupMessageView view) {
        super.attachView(view);
        messageManager = view.getDataCenter() != null ? view.getDataCenter().get("data_message_manager", null) : null;
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.COMMON_POPUP_MESSAGE.getIntType(), this);
        }
    }

    @Override
    public void detachView() {
        if (messageManager != null) {
            messageManager.removeMessageListener(this);
            messageManager = null;
        }
        super.detachView();
    }

    @Override
    public void onMessage(IMessage message) {
        String url = ((CommonPopupMessage) message).schemaUrl;
        if (getView() != null && !TextUtils.isEmpty(url)) {
            getView().showPopupDialog(url);
        }
    }
}
