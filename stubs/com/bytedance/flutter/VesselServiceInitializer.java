// Stand-in for the Flutter container's (Vessel) VesselServiceInitializer: registers the container's
// own default host services (storage, connectivity, location, image, alog, download/upload tasks); the host registers its
// own services after it, replacing any default for the same interface.
package com.bytedance.flutter;

import android.app.Application;

import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.IHostAlogService;
import com.bytedance.flutter.vessel.host.api.IHostImageService;
import com.bytedance.flutter.vessel.host.api.IHostStorageService;
import com.bytedance.flutter.vessel.host.api.device.IHostConnectivityService;
import com.bytedance.flutter.vessel.host.api.device.IHostLocationService;
import com.bytedance.flutter.vessel.host.api.network.IHostTaskService;
import com.bytedance.flutter.vessel.host.impl.DefaultConnectivityImpl;
import com.bytedance.flutter.vessel.host.impl.DefaultStorageImpl;
import com.bytedance.flutter.vessel.impl.HostLocationImpl;
import com.bytedance.flutter.vessel.impl.image.HostImageImpl;
import com.bytedance.flutter.vessel.impl.log.HostALogImpl;
import com.bytedance.flutter.vessel.impl.net.HostTaskImpl;

public final class VesselServiceInitializer {
    private VesselServiceInitializer() {
    }

    public static void a(Application application) {
        VesselServiceRegistry.registerService(IHostStorageService.class, new DefaultStorageImpl());
        VesselServiceRegistry.registerService(IHostConnectivityService.class, new DefaultConnectivityImpl(application));
        VesselServiceRegistry.registerService(IHostLocationService.class, new HostLocationImpl());
        VesselServiceRegistry.registerService(IHostImageService.class, new HostImageImpl(application));
        VesselServiceRegistry.registerService(IHostAlogService.class, new HostALogImpl());
        VesselServiceRegistry.registerService(IHostTaskService.class, new HostTaskImpl(application));
    }
}
