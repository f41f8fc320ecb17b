/*
 * Declares the install engine contract: start installing a request, run single tasks, cancel by
 * id, uninstall by plugin names and report installed names.
 */
package com.bytedance.plugin.installer.engine;

import com.bytedance.plugin.installer.PluginInstallRequest;

import java.util.List;
import java.util.Set;

import unnamed.InstallTask;

public interface IEngine {
    void cancelInstall(int id);

    void executeTask(InstallTask task);

    Set<String> getInstalledPluginNames(PluginInstallRequest request);

    void startInstall(PluginInstallRequest request);

    void uninstall(List<String> pluginNames);
}
