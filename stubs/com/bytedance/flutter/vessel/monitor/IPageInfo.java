// Stand-in for the Flutter container's (Vessel) IPageInfo: what a Flutter page tells the
// container's monitoring about itself.
package com.bytedance.flutter.vessel.monitor;

public interface IPageInfo {
    String getPageId();

    /**
     * The dill (compiled Dart) plugin the page runs, empty for the built-in one.
     */
    String getDillPluginName();
}
