/*
 * Opens the donation sticker list dialog when the given context is a FragmentActivity, by building
 * a StickerListDialog for that activity and passing both to DonationStickerDialogHelper.show.
 */
package com.bytedance.android.livesdk.service;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.room.IDonationStickerService;

import unnamed.DonationStickerDialogHelper;
import unnamed.StickerListDialog;

@Keep
public class DonationStickerService implements IDonationStickerService {
    @Override // com.bytedance.android.live.room.IDonationStickerService
    public void openDonationStickerListDialog(Context context) {
        // Any other context, including null, fails the instanceof check, so the call does nothing
        // and shows no dialog.
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            StickerListDialog stickerListDialog = new StickerListDialog(fragmentActivity);
            DonationStickerDialogHelper.show(fragmentActivity, stickerListDialog);
        }
    }
}
