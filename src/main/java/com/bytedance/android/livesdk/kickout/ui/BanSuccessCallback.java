package com.bytedance.android.livesdk.kickout.ui;

import unnamed.BanTalkChangedEvent;
import unnamed.KickOutChangedEvent;

/**
 * Told by a banned-user row when its kick-out or its talk ban was lifted, so the list can drop it.
 */
public interface BanSuccessCallback {
    void onKickOutSuccess(KickOutChangedEvent event);

    void onBanTalkSuccess(BanTalkChangedEvent event);
}
