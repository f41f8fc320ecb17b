/*
 * Methods a start-live UI calls on its listener: opening, closing and reversing the camera, the
 * filter dialog and filter item clicks, sticker panel show, dismiss, choose and cancel, beauty,
 * face-lift and big-eye intensities, composer node setup and the close button. Face detection is
 * reported back through a nested ILiveFaceDetectListener.
 */
package com.bytedance.android.livesdkapi.depend.model.broadcast;

import android.content.DialogInterface;

import unnamed.LinkSticker;

public interface ILiveParamsListener {
    void openCamera();

    void closeCamera();

    void openFilterDialog(DialogInterface.OnDismissListener onDismissListener);

    void setFaceDetectListener(ILiveFaceDetectListener detectListener);

    void onStickerViewShow(String channel);

    void onStickerViewDismiss(String channel);

    void onBeautySkinChange(float intensity);

    void onFaceLiftChange(float intensity);

    void onBigEyesChange(float intensity);

    int setComposerNodes(String[] nodes);

    int setComposerNodesWithTag(String[] nodes, String[] tags);

    void onViewCreated();

    void onStickerChosen(LinkSticker sticker, String panelName);

    void onStickerCancel(LinkSticker sticker, String panelName);

    int animateImageToPreview(String name, String statsKey);

    void filterItemClick(int itemId);

    void onCloseButtonClick();

    void onReverseCamera(int cameraType);

    /**
     * Gets one boolean per detection result, telling whether a face was found.
     */
    interface ILiveFaceDetectListener{
        void onResult(boolean hasFace);
    }
}
