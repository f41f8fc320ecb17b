/*
 * Forwards each message to an IHandler held only by a weak reference, so pending messages do not
 * keep the target alive. Once the target is collected, messages are dropped.
 */
package com.ss.android.ad.splash.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public WeakReference<IHandler> handlerRef;

    public WeakHandler(IHandler handler) {
        // Uses the caller's looper, or the main looper on threads that have none.
        this(Looper.myLooper() == null ? Looper.getMainLooper()
            : Looper.myLooper(), handler);
    }

    public WeakHandler(Looper looper, IHandler handler) {
        super(looper);
        handlerRef = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler iHandler = handlerRef.get();
        if (iHandler == null || msg == null) {
            return;
        }

        iHandler.handleMsg(msg);
    }

    public interface IHandler {
        void handleMsg(Message msg);
    }
}
