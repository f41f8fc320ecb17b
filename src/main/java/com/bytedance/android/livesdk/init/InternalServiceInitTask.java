package com.bytedance.android.livesdk.init;

import com.bytedance.android.livesdk.live.provider.GsonProvider;
import com.bytedance.android.livesdk.report.IReportService;
import com.bytedance.android.livesdk.service.IFlavorImplProvider;
import com.bytedance.android.livesdk.service.LiveImplProvider;
import com.google.gson.Gson;

import unnamed.LiveServiceProvider;
import unnamed.ReportServiceStub;

/**
 * Puts the live part's own implementations into its implementation table: the flavor's provider
 * (which then registers its own), the report service and the live Gson.
 */
public class InternalServiceInitTask implements Runnable {
    @Override
    public void run() {
        LiveImplProvider.Registry registry = new LiveImplProvider.Registry();
        registry.register(IFlavorImplProvider.class, new LiveServiceProvider.ServiceProviderSetup());
        ((LiveServiceProvider) LiveImplProvider.provide(IFlavorImplProvider.class)).initServices(registry);
        registry.register(IReportService.class, new ReportServiceStub.ReportServiceProvider());
        registry.register(Gson.class, new GsonProvider());
    }
}
