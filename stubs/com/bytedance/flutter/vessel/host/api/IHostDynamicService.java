// Stand-in for the Flutter container's (Vessel) IHostDynamicService: the host's dynamic (downloaded
// Dart) packages; the kernel app info of a package (its "pluginVersion" among others) by key.
package com.bytedance.flutter.vessel.host.api;

import org.json.JSONObject;

public interface IHostDynamicService {
    JSONObject getKernelAppInfo(String key);
}
