/*
 * Runs a bound Android service that starts WeChat payments for clients and routes each result back
 * to the client that asked for it, keyed by prepay id. A client sends message 0 with a Bundle
 * holding prepayid, request and taskintent, plus a replyTo Messenger. The service records that
 * Messenger and starts a pay session whose callback posts message 1 to the service's own
 * Messenger. Message 1 is then forwarded to the recorded client, and message 2 from the client
 * drops both map entries for that prepay id. The service stops itself when a message can't be
 * handled, or when a client unbinds, but only while no prepay id is still pending.
 */
package com.bytedance.flutter.vessel_extra.pay;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

import unnamed.DeprecatedStringUtils;
import unnamed.PayRequestException;
import unnamed.ResourceException;
import unnamed.SSPayManager;
import unnamed.WXNotInstalledException;
import unnamed.WXPaySession;

/**
 * Subclasses only supply the WeChat API object; the pay flow, message routing and self-stop logic
 * all live here.
 */
public abstract class AbsWXPayService extends Service implements WeakHandler.IHandler {
    /**
     * Created in onCreate around a WeakHandler that calls back into handleMsg; clients get its
     * binder from onBind, and pay callbacks post results to it as well.
     */
    public Messenger messenger;

    /**
     * Client reply Messengers by prepay id, added on message 0 and removed only on message 2;
     * while this is non-empty the service does not stop itself.
     */
    public Map<String, Messenger> messengersByPrepayId = new HashMap<>();
    /**
     * A callback is kept per prepay id until message 2 arrives; a repeated prepay id replaces the
     * earlier entry here and in messengersByPrepayId.
     */
    public Map<String, PayResultCallback> payCallbacks = new HashMap<>();

    /**
     * Called on each startPay call.
     */
    public abstract IWXAPI createWXApi();

    /**
     * Does nothing when prepayid or request is empty or messenger is null; messenger is only
     * checked, because results travel through the service's own Messenger. The callback is built
     * and registered before the session, so each failure below can still report through it.
     */
    public final void startPay(String prepayid, Messenger messenger, String request, String taskintent) {
        if (!TextUtils.isEmpty(prepayid) && messenger != null && !TextUtils.isEmpty(request)) {
            IWXAPI wxapi = createWXApi();
            PayResultCallback callback = null;
            try {
                callback = new PayResultCallback(prepayid);
                payCallbacks.put(prepayid, callback);
                SSPaySession session = SSPayManager.getInstance().createSession(null, wxapi, request,
                        callback);
                // Only WeChat sessions are marked as service-driven and given the task intent;
                // other session types start unchanged.
                if (session instanceof WXPaySession) {
                    ((WXPaySession) session).setFromService(true);
                    ((WXPaySession) session).setTaskIntent(taskintent);
                }

                // If createSession yields null, nothing starts and no result is posted.
                if (session != null) {
                    session.start();
                }
            } catch (WXNotInstalledException ignored) {
                // Each failure path reports paystate -2 with result "-1", which reaches the client
                // as an ordinary message 1; a missing WeChat app also shows a toast.
                UIUtils.displayToast(this, "微信未安装");
                if (callback != null) {
                    callback.onPayResult(-2, "-1");
                }
            } catch (PayRequestException ex) {
                ex.printStackTrace();
                if (callback != null) {
                    callback.onPayResult(-2, "-1");
                }
            } catch (ResourceException ex) {
                // A toast is shown only when the exception carries a positive resource id.
                if (ex.getErrResId() > 0) {
                    UIUtils.displayToastWithResId(this, ex.getErrResId());
                }
                if (callback != null) {
                    callback.onPayResult(-2, "-1");
                }
            } catch (Exception ignored) {
                if (callback != null) {
                    callback.onPayResult(-2, "-1");
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.d("WXPayService", "onBind " + this);
        // Relies on onCreate having set messenger, which Android runs before any bind.
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        Logger.d("WXPayService", "onCreate " + this);
        final WeakHandler handler = new WeakHandler(this);
        messenger = new Messenger(handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.d("WXPayService", "onUnBind " + this);
        // Keeps the service alive while any prepay id still awaits the client's confirmation.
        if (messengersByPrepayId.isEmpty()) {
            stopSelf();
        }
        return super.onUnbind(intent);
    }

    @Override
    public void handleMsg(Message msg) {
        try {
            Logger.d("WXPayService", "handleMsg msg.what = " + msg.what);
            switch (msg.what) {
                // a client asks to start a payment
                case 0: {
                    Messenger replyTo = msg.replyTo;
                    if (replyTo != null) {
                        Bundle data = (Bundle) msg.obj;
                        String prepayid = data.getString("prepayid");
                        String request = data.getString("request");
                        // Converted before the emptiness check below, so that check tests the
                        // converted value.
                        if (request != null) {
                            request = unnamed.DeprecatedStringUtils.convertWithFlags(request);
                        }
                        String taskintent = data.getString("taskintent");
                        // Invalid requests are dropped without a reply; the service stops only if
                        // no other payment is pending.
                        if (TextUtils.isEmpty(prepayid) || TextUtils.isEmpty(request)) {
                            if (messengersByPrepayId.isEmpty()) {
                                stopSelf();
                            }
                            return;
                        }
                        Logger.d("WXPayService", "prePayId = " + prepayid + " send_request " + "request = " + request);
                        // Stored before startPay so that the result posted back as message 1 can
                        // find this client.
                        messengersByPrepayId.put(prepayid, replyTo);
                        startPay(prepayid, replyTo, request, taskintent);
                    }
                    break;
                }
                // a payment result is forwarded to the requesting client
                case 1: {
                    Bundle data = (Bundle) msg.obj;
                    String prepayid = data.getString("prepayid");
                    String callbackString = data.getString("result");
                    if (TextUtils.isEmpty(prepayid)) {
                        if (messengersByPrepayId.isEmpty()) {
                            stopSelf();
                        }
                        return;
                    }
                    Logger.d("WXPayService", "prePayId = " + prepayid + " notify result = " + callbackString);
                    Messenger messenger = messengersByPrepayId.get(prepayid);
                    // Results for an unknown or already confirmed prepay id are dropped without
                    // notice.
                    if (messenger != null) {
                        Message msgBack = Message.obtain(null, 1);
                        // The incoming Bundle is passed on as is, so the client gets the same
                        // prepayid and result keys.
                        msgBack.obj = data;
                        messenger.send(msgBack);
                    }
                    break;
                }
                // the client confirmed the result, so its entries are dropped
                case 2: {
                    Bundle data = (Bundle) msg.obj;
                    String prepayid = data.getString("prepayid");
                    if (TextUtils.isEmpty(prepayid)) {
                        if (messengersByPrepayId.isEmpty()) {
                            stopSelf();
                        }
                        return;
                    }
                    Logger.d("WXPayService", "prePayId = " + prepayid + " notify received");

                    if (messengersByPrepayId.containsKey(prepayid)) {
                        messengersByPrepayId.remove(prepayid);
                    }

                    if (payCallbacks.containsKey(prepayid)) {
                        payCallbacks.remove(prepayid);
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Reached on, for example, a non-Bundle obj (ClassCastException), a null obj, or a
            // failed send to a dead client; the message is abandoned.
            if (messengersByPrepayId.isEmpty()) {
                stopSelf();
            }
        }
    }

    /**
     * Bridges a pay session back into the service by posting message 1 to the service's own
     * Messenger rather than to the client; handleMsg then forwards it.
     */
    public class PayResultCallback implements SSPayCallback {
        public String prepayid;

        public PayResultCallback(String prepayid) {
            this.prepayid = prepayid;
        }

        @Override
        public void onPayResult(int paystate, String callbackString) {
            try {
                // Only the prepay id and the result string travel in the Bundle; paystate is not
                // included.
                Bundle data = new Bundle();
                data.putString("prepayid", prepayid);
                data.putString("result", callbackString);
                Message msg = Message.obtain(null, 1);
                msg.obj = data;
                // messenger here is the outer service's field, and any failure to send is
                // swallowed.
                messenger.send(msg);
            } catch (Throwable throwable) {
            }
        }
    }
}
