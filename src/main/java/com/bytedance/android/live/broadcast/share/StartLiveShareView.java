/*
 * Lets the streamer pick at most one of three share platforms before going live, switching each
 * icon between an enabled and a disabled image. Each click asks the host share service whether
 * that platform's client is usable, then updates selectedPlatform and logs the choice. It then
 * saves the choice to a plugin property and finally hands it to the base listener. The hostShare,
 * activity and icon fields are never assigned here, so they must be set from outside before any
 * click.
 */
package com.bytedance.android.live.broadcast.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;

import unnamed.EventLogger2;
import unnamed.ToastUtils;

public class StartLiveShareView extends AbsStartLiveShareView {

    public ImageView facebookIcon;
    public ImageView twitterIcon;
    public ImageView whatsAppIcon;

    public StartLiveShareView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Puts all three icons in their disabled look, so at most one icon shows as enabled after a
     * toggle.
     */
    public final void resetIcons() {
        this.facebookIcon.setImageResource(R.drawable.ttlive_ic_start_live_fb_disable);
        this.twitterIcon.setImageResource(R.drawable.ttlive_ic_start_live_twitter_disable);
        this.whatsAppIcon.setImageResource(R.drawable.ttlive_ic_start_live_whats_app_disable);
    }

    public final boolean isShareAvailable(String platform) {
        return this.hostShare.isShareAvailable(platform, this.activity);
    }

    /**
     * If the client is missing, a toast is shown and the selection and icons stay as they were;
     * otherwise a second tap on the same platform clears the choice.
     */
    public void toggleFacebookShare() {
        if (!isShareAvailable("facebook")) {
            ToastUtils.showToast(this.activity, R.string.ttlive_facebook_client_not_available);
            return;
        }
        resetIcons();
        // For example, with twitter selected, tapping facebook selects facebook, and tapping
        // facebook again sets selectedPlatform to null.
        if (!"facebook".equals(this.selectedPlatform)) {
            this.selectedPlatform = "facebook";
            this.facebookIcon.setImageResource(R.drawable.ttlive_ic_start_live_fb_enable);
        } else {
            this.facebookIcon.setImageResource(R.drawable.ttlive_ic_start_live_fb_disable);
            this.selectedPlatform = null;
        }
        // The same event is logged whether this tap selected or cleared the platform.
        EventLogger2.create(this.activity).onEvent("share_my_live_ac", "select_facebook");
    }

    public void toggleTwitterShare() {
        if (!isShareAvailable("twitter")) {
            ToastUtils.showToast(this.activity, R.string.ttlive_twitter_client_not_available);
            return;
        }
        resetIcons();
        if (!"twitter".equals(this.selectedPlatform)) {
            this.selectedPlatform = "twitter";
            this.twitterIcon.setImageResource(R.drawable.ttlive_ic_start_live_twitter_enable);
        } else {
            this.twitterIcon.setImageResource(R.drawable.ttlive_ic_start_live_twitter_disable);
            this.selectedPlatform = null;
        }
        EventLogger2.create(this.activity).onEvent("share_my_live_ac", "select_twitter");
    }

    public final void toggleWhatsAppShare() {
        if (!isShareAvailable("whatsapp")) {
            ToastUtils.showToast(this.activity, R.string.ttlive_whats_app_client_not_available);
            return;
        }
        resetIcons();
        if (!"whatsapp".equals(this.selectedPlatform)) {
            this.selectedPlatform = "whatsapp";
            this.whatsAppIcon.setImageResource(R.drawable.ttlive_ic_start_live_whats_app_enable);
        } else {
            this.whatsAppIcon.setImageResource(R.drawable.ttlive_ic_start_live_whats_app_disable);
            this.selectedPlatform = null;
        }
        EventLogger2.create(this.activity).onEvent("share_my_live_ac", "select_whatsapp");
    }

    @Override // com.bytedance.android.live.broadcast.share.AbsStartLiveShareView, android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.facebook_share) {
            toggleFacebookShare();
        } else if (id == R.id.twitter_share) {
            toggleTwitterShare();
        } else if (id == R.id.whatsapp_share) {
            toggleWhatsAppShare();
        }
        // This runs after every click, even one on an unavailable platform, and a null value
        // clears the saved platform when nothing is selected.
        LivePluginProperties.LIVE_SHARE_PLATFORM.setValue(this.selectedPlatform);
        // This is called after the property is saved, so the listener receives the updated
        // selection.
        super.onClick(view);
    }
}
