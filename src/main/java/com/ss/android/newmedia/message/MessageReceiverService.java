// The push SDK starts this service with each message that arrives (the push service is a host, not
// rebuilt); it hands the message to the app's handler.
package com.ss.android.newmedia.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class MessageReceiverService extends IntentService {
    public static final String ACTION_MESSAGE = "com.ss.android.message.action.MESSAGE";
    public static final String EXTRA_TYPE = "message_type";
    public static final String EXTRA_OBJ = "message_obj";
    public static final String EXTRA_FROM = "message_from";
    public static final String EXTRA_EXTRA = "message_extra";

    public MessageReceiverService() {
        super("MessageReceiverService");
    }

    /**
     * The intent that delivers one message (its JSON body) to the app's receiver service.
     */
    public static Intent buildMessageIntent(Context context, Class<? extends MessageReceiverService> service,
                                            int type, String obj, int from, String extra) {
        Intent intent = new Intent(context, service);
        intent.setAction(ACTION_MESSAGE);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_OBJ, obj);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_EXTRA, extra);
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            handleMessageIntent(this, intent);
        }
    }

    public void handleMessageIntent(Context context, Intent intent) {
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onHandleMessage(context, intent.getIntExtra(EXTRA_TYPE, 0), intent.getStringExtra(EXTRA_OBJ),
                    intent.getIntExtra(EXTRA_FROM, 0), intent.getStringExtra(EXTRA_EXTRA));
        }
    }

    public abstract void onHandleMessage(Context context, int type, String obj, int from, String extra);
}
