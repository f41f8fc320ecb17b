// Stand-in for the player kit's IVideoLayerEvent: an event that a layer host passes to the layers
// that list its type among their supported events.
package com.ss.android.videoshop.event;

public interface IVideoLayerEvent {
    int getType();

    // What the event carries, such as the string of a params event; none by default.
    default Object getParams() {
        return null;
    }
}
