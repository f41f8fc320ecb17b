// Stand-in for the player kit's ILayerHost: what a layer may ask of the view that hosts it (its
// containers, the player's state) and the events it may send to the other layers.
package com.ss.android.videoshop.layer;

import android.view.ViewGroup;

import com.ss.android.videoshop.api.PlaySettings;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.command.IVideoLayerCommand;
import com.ss.android.videoshop.event.IVideoLayerEvent;

public interface ILayerHost {
    ViewGroup getLayerMainContainer();

    ViewGroup getLayerForePlayContainer();

    VideoStateInquirer getVideoStateInquirer();

    void removeLayer(ILayer layer);

    void notifyEvent(IVideoLayerEvent event);

    boolean execCommand(IVideoLayerCommand command);

    // The settings the video plays with; null when the host has none.
    default PlaySettings getPlaySettings() {
        return null;
    }
}
