/*
 * Supplies a view built for a given parent group, an int entry source and a fans query URL string.
 */
package com.bytedance.android.livesdk.pluggableinterface;

import android.view.View;
import android.view.ViewGroup;

public interface IFansResService {
    View getDYEnterAnimView(ViewGroup viewGroup);

    int getEntrySrc();

    String getQueryFansUrl();
}
