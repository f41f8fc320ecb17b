// Stand-in for the godzilla SDK's manager: built with the application, its plugins in order and the
// reflection helper they find hidden members with; start runs each plugin for the application, in
// order.
package unnamed;

import android.app.Application;

import com.bytedance.platform.godzilla.common.IReflectHackHelper;

import java.util.ArrayList;
import java.util.List;

public class GodzillaManager {
    private static volatile GodzillaManager instance;

    public final Config config;

    private GodzillaManager(Config config) {
        this.config = config;
    }

    public static GodzillaManager init(Config config) {
        instance = new GodzillaManager(config);
        return instance;
    }

    public static GodzillaManager getInstance() {
        return instance;
    }

    public synchronized void start() {
        for (GodzillaPlugin plugin : config.plugins) {
            plugin.run(config.application);
        }
    }

    public static class Config {
        public final Application application;
        public final List<GodzillaPlugin> plugins;
        public final IReflectHackHelper reflectHackHelper;

        Config(Application application, List<GodzillaPlugin> plugins, IReflectHackHelper reflectHackHelper) {
            this.application = application;
            this.plugins = plugins;
            this.reflectHackHelper = reflectHackHelper;
        }
    }

    public static class Builder {
        private final Application application;
        private final List<GodzillaPlugin> plugins = new ArrayList<>();
        private IReflectHackHelper reflectHackHelper;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder addPlugin(GodzillaPlugin plugin) {
            plugins.add(plugin);
            return this;
        }

        public Builder setReflectHackHelper(IReflectHackHelper helper) {
            this.reflectHackHelper = helper;
            return this;
        }

        public Config build() {
            return new Config(application, new ArrayList<>(plugins), reflectHackHelper);
        }
    }
}
