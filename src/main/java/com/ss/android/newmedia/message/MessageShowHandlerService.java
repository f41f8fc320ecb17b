/*
 * Routes each incoming push message either to the overridable showMessage, called directly, or to
 * the shared push handler via a Runnable on the main looper. The choice is made per message by
 * shouldPostToHandler, which subclasses can override.
 */
package com.ss.android.newmedia.message;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.ss.android.ad.splash.utils.WeakHandler;

import unnamed.PushSupport;

/**
 * if you want to show notification of message , you can inherit {@link MessageShowHandlerService}.
 * this class is abstract class extends {@link MessageReceiverService}.
 */
public abstract class MessageShowHandlerService extends MessageReceiverService {

    /**
     * Only used to post Runnables to the main thread, so its message callback is left empty; being
     * static, it is shared by every instance.
     */
    public static WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper(), new WeakHandler.IHandler() {
        @Override
        public void handleMsg(Message msg) {

        }
    });

    @Override
    public void onHandleMessage(final Context context, final int type, final String obj, final int from, final String extra) {
        Logger.d("MessageShowHandlerService", "onHandleMessage() called with: type = [" + type + "], obj = [" + obj + "], from = [" + from + "], extra = [" + extra + "]");

        // By default this takes the posting branch. Type and context are then dropped, since
        // handlePassThroughMsg receives only obj, from and extra.
        if (!shouldPostToHandler()) {
            showMessage(context, type, obj, from, extra);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PushSupport.sharedPushHandler().handlePassThroughMsg(obj, from, extra);
                }
            });
        }
    }


    /**
     * Override to return false to have showMessage called synchronously instead.
     */
    public boolean shouldPostToHandler() {
        return true;
    }

    /**
     * Empty default, reached only when shouldPostToHandler returns false.
     */
    public void showMessage(Context context, int type, String obj, int from,String extra) {
    }
}
