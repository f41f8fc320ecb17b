// Stand-in for the Flutter container's (Vessel) host video player: one player made for a Flutter
// page (no caller drives it here).
package com.bytedance.flutter.vessel.host.api.video;

public interface IHostVideoPlayerService {
}
