/*
 * Routes control messages from the room's message manager to a bound view. bindView fetches the
 * manager from the DataCenter under data_message_manager and registers for the CONTROL type only.
 * unbindView removes the registration and clears the view, and any message that arrives with no
 * view is reported instead.
 */
package unnamed;

import com.bytedance.android.livesdk.chatroom.view.IControlMessageView;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.HashMap;

public class ControlMessageListener implements OnMessageListener {
    public DataCenter dataCenter;
    public IMessageManager messageManager;
    public IControlMessageView controlView;

    public ControlMessageListener(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void bindView(IControlMessageView view) {
        this.controlView = view;
        // If the DataCenter holds no manager, nothing is registered and unbindView later does
        // nothing.
        messageManager = (IMessageManager) dataCenter.get("data_message_manager");
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.CONTROL.getIntType(), this);
        }
    }

    public void unbindView() {
        if (messageManager != null) {
            messageManager.removeMessageListener(this);
        }
        this.controlView = null;
    }

    @Override
    public void onMessage(IMessage message) {
        if (controlView != null) {
            // Incoming messages must be PauseControlMessage instances, because both branches cast
            // to that type.
            controlView.onControlMessage((PauseControlMessage) message);
        } else {
            // No view is bound, so report the dropped control message
            HashMap<String, Object> controlMessageStatus = new HashMap<>();
            controlMessageStatus.put("action", ((PauseControlMessage) message).getAction());
            MonitorReporter.reportStatus("ttlive_control_message_status", 1, controlMessageStatus);
        }
    }
}
