// Stand-in for the plugin SDK's engine factory: the install engines (the plugin framework and the
// app store's split install, hosts) are not rebuilt, so each engine type gets one that has no
// plugin installed and installs none: a request it starts fails through its failed action.
package unnamed;

import com.bytedance.plugin.installer.PluginInstallRequest;
import com.bytedance.plugin.installer.engine.IEngine;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class EngineFactory {
    private EngineFactory() {
    }

    public static IEngine create(byte engineType) {
        return new IEngine() {
            @Override
            public void cancelInstall(int id) {
            }

            @Override
            public void executeTask(InstallTask task) {
            }

            @Override
            public Set<String> getInstalledPluginNames(PluginInstallRequest request) {
                return Collections.emptySet();
            }

            @Override
            public void startInstall(PluginInstallRequest request) {
                if (request.getFailedAction() != null) {
                    request.getFailedAction().onFailed(-1, "no plugin engine for type " + engineType);
                }
            }

            @Override
            public void uninstall(List<String> pluginNames) {
            }
        };
    }
}
