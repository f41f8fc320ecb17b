package unnamed

import android.app.Application

/**
 * The share SDK's entry: started with the application, then set up with the host's configs. The
 * host's UI config is the one the SDK's views are then built with.
 */
object Share {
    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var loader: ShareLoader? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setup(application: Application, loader: ShareLoader) {
        this.application = application
        this.loader = loader
        if (loader.uiConfig != null) {
            ShareDependencyRegistry.uiConfig = loader.uiConfig
        }
    }
}
