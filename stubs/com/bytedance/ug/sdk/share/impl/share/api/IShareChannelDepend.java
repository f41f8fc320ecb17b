// Stands in for the share SDK's IShareChannelDepend: what a channel module offers the SDK (the
// channel itself, its icon and name, its app's package, whether to hide it, its result handler).
package com.bytedance.ug.sdk.share.impl.share.api;

import android.content.Context;

public interface IShareChannelDepend {
    String getPackageName();

    IShare getChannel(Context context);

    int getChannelIcon();

    String getChannelName();

    boolean needFiltered();

    IShareHandler getChannelHandler();
}
