/*
 * Declares the operations a gift-game handler provides: starting, initialising, stopping and
 * messaging a gift game, exposing a sticker presenter and setting a sticker image.
 */
package com.bytedance.android.live.broadcast.dutygift;

import unnamed.BaseStickerPresenter;
import unnamed.GiftGameData;
import unnamed.LinkSticker;

public interface IDutyGiftHandler {

    void startGiftGame(GiftGameData params);

    void initGiftGame(LinkSticker stickerGroup);

    void stopGiftGame(LinkSticker stickerGroup);

    void sendGiftGameMessage(GiftGameData message);

    BaseStickerPresenter getLiveStickerComposerPresenter();

    void setDutyGiftStickerImage(String packageName, String imageName, boolean isUserPage);
}
