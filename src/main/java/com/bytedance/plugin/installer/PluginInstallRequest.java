/*
 * Describes one plugin installation: the Context, the install engine, optional loading, success
 * and failure callbacks, the plugin names, and the install tasks. A Builder collects everything
 * except the tasks, which are appended afterwards through addTask; addTask also links each task
 * back to its request. getInstallType folds the tasks' type flags into a single code.
 */
package com.bytedance.plugin.installer;

import android.content.Context;

import com.bytedance.plugin.installer.engine.IEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EngineFactory;
import unnamed.InstallTask;

public class PluginInstallRequest {
    public Context context;
    public IEngine engine;
    public ILoadingAction loadingAction;
    public IFailedAction failedAction;
    public List<String> pluginNames;
    public ISuccessAction successAction;
    public List<InstallTask> tasks;

    public static class Builder {
        public Context context;
        public ILoadingAction loadingAction;
        public IFailedAction failedAction;
        public IEngine engine;
        public final List<String> pluginNames = new ArrayList<>();
        public ISuccessAction successAction;

        public Builder addPluginName(String pluginName) {
            // Duplicate names are ignored, so each plugin name appears at most once, in the order
            // it was first added.
            if (!this.pluginNames.contains(pluginName)) {
                this.pluginNames.add(pluginName);
            }
            return this;
        }

        public PluginInstallRequest build() {
            PluginInstallRequest pluginInstallRequest = new PluginInstallRequest();
            pluginInstallRequest.context = this.context;
            pluginInstallRequest.engine = this.engine;
            pluginInstallRequest.loadingAction = this.loadingAction;
            pluginInstallRequest.failedAction = this.failedAction;
            pluginInstallRequest.successAction = this.successAction;
            // The builder's list is shared, not copied, so names added to the builder after build
            // also show up in the request.
            pluginInstallRequest.pluginNames = this.pluginNames;
            return pluginInstallRequest;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setEngineType(byte engineType) {
            // The engine is created from the type code at the moment this setter runs, and a later
            // call replaces it.
            this.engine = EngineFactory.create(engineType);
            return this;
        }

        public Builder setLoadingAction(ILoadingAction loadingAction) {
            this.loadingAction = loadingAction;
            return this;
        }
    }

    public interface IFailedAction {
        void onFailed(int code, String message);
    }

    public interface ILoadingAction {
        boolean isLoading();

        void onLoadStart();

        void onLoadStop();

        void updateContext(Context context);
    }

    public interface ISuccessAction {
        void onSuccess();
    }

    public void addTask(InstallTask task) {
        // The task is attached before it is listed, so every listed task already refers to this
        // request.
        task.attachRequest(this);
        this.tasks.add(task);
    }

    public Context getContext() {
        return this.context;
    }

    public IFailedAction getFailedAction() {
        return this.failedAction;
    }

    public ILoadingAction getLoadingAction() {
        return this.loadingAction;
    }

    public List<String> getPluginNames() {
        return this.pluginNames;
    }

    // Combines the task type flags; flag 1 takes precedence over 4, otherwise 2.
    public byte getInstallType() {
        byte type = 0;
        for (InstallTask task : this.tasks) {
            type = (byte) (type | task.getTaskType());
        }
        // Example: tasks of types 2 and 4 combine to 6, which lacks bit 1 but has bit 4, so the
        // result is 4. With no tasks the result is 2.
        if ((type & 1) == 1) {
            return (byte) 1;
        }
        if ((type & 4) == 4) {
            return (byte) 4;
        }
        return (byte) 2;
    }

    public ISuccessAction getSuccessAction() {
        return this.successAction;
    }

    public List<InstallTask> getTasks() {
        return this.tasks;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public PluginInstallRequest() {
        new HashMap<>();
        // Tasks start as an empty list, so addTask and getInstallType work on any request the
        // builder produces.
        this.tasks = new ArrayList<>();
    }
}
