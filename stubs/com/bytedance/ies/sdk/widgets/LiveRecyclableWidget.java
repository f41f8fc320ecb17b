// Stand-in for the maker's widget framework (com.bytedance.ies.sdk.widgets): a widget that can be
// loaded and unloaded again for another room, with the arguments of each load.
package com.bytedance.ies.sdk.widgets;

public abstract class LiveRecyclableWidget extends LiveWidget {
    /** The arguments of the load, or null. */
    Object[] args;

    public abstract void onInit(Object[] args);

    public abstract void onLoad(Object[] args);

    public abstract void onUnload();

    /** The widget is done with for good: what it kept for the next load can go. */
    public void onClear() {
    }

    @Override
    void onAttached() {
        onInit(args);
        onLoad(args);
    }

    @Override
    void onDetaching() {
        onUnload();
        onClear();
    }
}
