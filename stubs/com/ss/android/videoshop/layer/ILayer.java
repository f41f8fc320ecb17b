// Stand-in for the player kit's ILayer: a view layer stacked over a playing video. The host
// registers it, orders it by z-index and passes it the events of the types it supports.
package com.ss.android.videoshop.layer;

import com.ss.android.videoshop.event.IVideoLayerEvent;

import java.util.List;

public interface ILayer {
    int getZIndex();

    List<Integer> getSupportEvents();

    void onRegister(ILayerHost host);

    void onUnregister(ILayerHost host);

    boolean onVideoEvent(IVideoLayerEvent event);
}
