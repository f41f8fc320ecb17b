/*
 * Starts the Flutter runtime, the Vessel container and the Fresco image pipeline for an Android
 * application. init is the entry point. It begins Flutter loading, then calls initVessel2. That
 * method builds an app-info map from AppHolder.appContext and hands it to VesselManager, together
 * with the application context and three shared executors. It then starts bridge registration on a
 * coroutine and registers host service implementations, most with VesselServiceRegistry and one
 * with BdpManager. After that, init configures Fresco with a custom memory cache supplier, a TTNet
 * network fetcher and a disk cache with an event listener, and attaches an image trace listener
 * that forwards load results to EventReporter.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.bytedance.bdp.bdpbase.manager.BdpManager
import com.bytedance.bdp.serviceapi.hostimpl.share.BdpShareService
import com.bytedance.common.flutter.vessel.serviceimpl.NetworkServiceImpl
import com.bytedance.flutter.VesselServiceInitializer
import com.bytedance.flutter.vessel.VesselManager
import com.bytedance.flutter.vessel.bridge.VesselBridgeManager
import com.bytedance.flutter.vessel.host.VesselServiceRegistry
import com.bytedance.flutter.vessel.host.api.IHostSettingsService
import com.bytedance.flutter.vessel.host.api.IHostUIService
import com.bytedance.flutter.vessel.host.api.business.IHostPayService
import com.bytedance.flutter.vessel.host.api.business.IHostScanCodeService
import com.bytedance.flutter.vessel.host.api.business.IHostShareService
import com.bytedance.flutter.vessel.host.api.business.IHostUserService
import com.bytedance.flutter.vessel.host.impl.DefaultUIImpl
import com.bytedance.flutter.vessel.host.api.monitor.IHostMonitorService
import com.bytedance.flutter.vessel.host.api.monitor.IHostTrackService
import com.bytedance.flutter.vessel.host.api.network.IHostNetworkService
import com.bytedance.flutter.vessel.impl.monitor.HostMonitorImpl
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.internal.Preconditions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.net.FrescoTTNetFetcher
import com.optimize.statistics.ImageTraceListener
import com.ss.android.image.TTCacheEventListener
import io.flutter.view.FlutterMain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.Executor

object FlutterBootstrap {
    public fun init(context: Application){
        // Flutter loading is started before Vessel is initialized with the same application.
        FlutterMain.startInitialization(context)
        initVessel2(context)
        // Image pipeline: memory cache supplier, TTNet fetcher and a disk cache with event listener
        val pipelineBuilder = ImagePipelineConfig.newBuilder(context)
        // checkNotNull returns its argument unchanged when it is non-null, so the new supplier
        // goes straight to the builder; a null would throw instead.
        pipelineBuilder.setBitmapMemoryCacheParamsSupplier(Preconditions.checkNotNull(ImageCacheSupplier()))
        pipelineBuilder.setNetworkFetcher(FrescoTTNetFetcher())
        val diskCacheBuilder = DiskCacheConfig.newBuilder(context)
        // The disk cache is given the shared TTCacheEventListener singleton, so Fresco's disk
        // cache events reach that one listener.
        diskCacheBuilder.setCacheEventListener(TTCacheEventListener.getInstance())
        pipelineBuilder.setMainDiskCacheConfig(diskCacheBuilder.build())
        // Fresco must be initialized with the finished config before any image is loaded; here
        // that happens only after all Vessel setup has run.
        Fresco.initialize(context, pipelineBuilder.build())
        ImageMonitor.addImageTraceListener(object : ImageTraceListener {
            override fun onImageLoaded(isSuccess: Boolean, url: String?, extra: JSONObject?) {
                // Every load, successful or not, is reported under the same event name with only
                // the extra JSON; isSuccess and url are not forwarded.
                EventReporter.report("image_monitor_v2", extra)
            }

            override fun imageNetCallBack(
                requestStart: Long,
                requestEnd: Long,
                url: String?,
                requestInfo: AppHttpRequestInfo?,
                error: Throwable?,
                extra: JSONObject?
            ) {
            }
        })
    }

        fun initVessel2(application: Application) {
            val appInfo = HashMap<String, String>()
            // appId and the version codes are converted with toString because the map holds only
            // strings.
            appInfo["appId"] = AppHolder.appContext.appId.toString()
            appInfo["appName"] = AppHolder.appContext.appName
            appInfo["appVersion"] = AppHolder.appContext.version
            appInfo["updateVersionCode"] = AppHolder.appContext.versionCode.toString()
            appInfo["channel"] = AppHolder.appContext.channel
            // A null device id is stored as an empty string, so the key is present in every map
            // built here.
            appInfo["deviceId"] = AppHolder.appContext.deviceId_2 ?:""
            appInfo["installId"] = AppHolder.appContext.iid
            // This assignment replaces the versionCode value stored under the same key above, so
            // the map ends up holding updateVersionCode.
            appInfo["updateVersionCode"] =
                AppHolder.appContext.updateVersionCode.toString()
            VesselServiceInitializer.a(application)
            VesselManager.getInstance()
                .initVessel(object : VesselManager.InitParamsGetter() {
                    override fun appInfo(): Map<String, String> {
                        return appInfo
                    }

                    override fun context(): Context {
                        return application
                    }

                    // Maps Vessel's three pool kinds onto the app's shared executors: CPU-bound
                    // work, IO-bound work, and a background executor for serial work.
                    override fun threadPoolGetter(): VesselManager.IThreadPoolGetter {
                        return object : VesselManager.IThreadPoolGetter {
                            override fun getCpuThreadPool(): Executor {
                                return SSThreadPoolProvider.CPU_BOUND_EXECUTOR
                            }

                            override fun getIOThreadPool(): Executor {
                                return SSThreadPoolProvider.IO_BOUND_EXECUTOR
                            }

                            override fun getSerialThreadPool(): Executor {
                                return SSThreadPoolProvider.BACKGROUND_EXECUTOR
                            }
                        }
                    }
                })
            // Registration runs on a coroutine, so this call returns at once and the bridge may be
            // registered after the services below.
            registerCustomGlobalMethods()

            VesselServiceInitializer.a(application)
            VesselServiceRegistry.registerService(
                IHostNetworkService::class.java,
                NetworkServiceImpl(null)
            )

            VesselServiceRegistry.registerService(
                IHostSettingsService::class.java,
                HostSettingsService()
            )
            VesselServiceRegistry.registerService(
                IHostUIService::class.java,
                DefaultUIImpl()
            )
            VesselServiceRegistry.registerService(
                IHostTrackService::class.java,
                PlatformTrackService()
            )
            VesselServiceRegistry.registerService(
                IHostMonitorService::class.java,
                HostMonitorImpl()
            )
            VesselServiceRegistry.registerService(IHostPayService::class.java, HostPayServiceImpl())
            VesselServiceRegistry.registerService(IHostUserService::class.java, HostUserServiceImpl())
            VesselServiceRegistry.registerService(IHostShareService::class.java, HostShareServiceImpl())
            // The share service goes to BdpManager, a registry separate from
            // VesselServiceRegistry.
            BdpManager.getInst().registerService(BdpShareService::class.java, BdpShareServiceImpl())
            VesselServiceRegistry.registerService(IHostScanCodeService::class.java, HostScanCodeServiceImpl())
        }

        fun onActivityCreated(activity: Activity) {
        }

        fun registerCustomGlobalMethods() {
            // GlobalScope ties the job to no lifecycle; it runs on the IO dispatcher supplied by
            // ExecutorHolder2.
            GlobalScope.launch(ExecutorHolder2.getIoDispatcher()) {
                // Calls made under the name "CustomBridge" are bound to FlutterMusicBridgeModule.
                VesselBridgeManager.register("CustomBridge", FlutterMusicBridgeModule::class.java)
            }
        }
}
