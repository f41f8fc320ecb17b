/*
 * An activity that passes its launching intent to the IWXAPI of the current WXPaySession, with
 * itself as the event handler, and then finishes at once. If no WXPaySession is current or its API
 * is null, the intent is not handled. Subclasses implement the IWXAPIEventHandler callbacks.
 */
package com.bytedance.flutter.vessel_extra.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.SSPayManager;
import unnamed.WXPaySession;

public abstract class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public void handleWXIntent(Intent intent) {
        SSPaySession session = SSPayManager.getInstance().getCurrentSession();
        if (session != null && session instanceof WXPaySession) {
            IWXAPI iwxapi = ((WXPaySession) session).getWXApi();
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleWXIntent(getIntent());
        // Finishes right after handling, so the activity never stays on screen.
        finish();
    }
}
