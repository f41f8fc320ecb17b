/*
 * Holds the shared state of a start-live share picker: the host share service, the activity, the
 * chosen platform and a listener that is told that choice on every click.
 */
package com.bytedance.android.live.broadcast.share;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bytedance.android.livesdkapi.host.IHostShare;

public abstract class AbsStartLiveShareView extends LinearLayout implements View.OnClickListener {

    public IHostShare hostShare;
    public Activity activity;
    public OnSharePlatformListener listener;
    public String selectedPlatform;

    public interface OnSharePlatformListener {
        void onShareSelected(String platform);
    }

    public AbsStartLiveShareView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The listener must be set before any click reaches this point; selectedPlatform may be
        // null when no platform is chosen.
        this.listener.onShareSelected(this.selectedPlatform);
    }
}
