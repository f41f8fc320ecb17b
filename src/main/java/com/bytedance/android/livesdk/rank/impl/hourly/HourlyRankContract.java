/*
 * Lists what the hourly rank presenter can ask of its widget: toggle entrance and container, open
 * the dialog, and show rank texts with or without animation.
 */
package com.bytedance.android.livesdk.rank.impl.hourly;

import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import java.util.List;
import unnamed.HourlyRank;

public interface HourlyRankContract {
public interface IHourlyRankWidget extends IWidget {
    void hideContainer();

    void hideEntrance();

    void showContainer();

    void showDialog();

    void showEntrance();

    void showText(List<HourlyRank> list, boolean z);
}
}
