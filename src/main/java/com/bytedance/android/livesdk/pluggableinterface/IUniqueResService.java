/*
 * Gathers resource hooks. Most getters return recyclable widget classes; one returns a ready
 * Widget instance, one an int resource, one a resource path chosen by a string and an int, and one
 * loads with no result.
 */
package com.bytedance.android.livesdk.pluggableinterface;

import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;
import com.bytedance.ies.sdk.widgets.Widget;

import unnamed.LiveResourcePath;

public interface IUniqueResService {
    Class<? extends LiveRecyclableWidget> getBroadcastAchievementWidget();

    /**
     * Unlike its neighbours, this returns a Widget object, not a class.
     */
    Widget getGiftGuideWidget();

    Class<? extends LiveRecyclableWidget> getGoodsOrderWidget();

    Class<? extends LiveRecyclableWidget> getInteractContainerWidget();

    Class<? extends LiveRecyclableWidget> getNobleDialogPopupWidget();

    Class<? extends LiveRecyclableWidget> getNobleUpgradeWidget();

    Class<? extends LiveRecyclableWidget> getRecommendGoodsWidget();

    int getSuperAdminRes();

    Class<? extends LiveRecyclableWidget> getUserCountWidget();

    LiveResourcePath getXTLiveResourcePath(String str, int i);

    Class<? extends LiveRecyclableWidget> getXiguaQuizWidget();

    Class<? extends LiveRecyclableWidget> getXtFansClubWidget();

    /**
     * Returns nothing, so a caller gets no sign of whether loading finished.
     */
    void loadXTDiffManager();
}
