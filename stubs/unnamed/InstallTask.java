// Stand-in for the plugin SDK's install task (com.bytedance.plugin.installer's one step of a
// PluginInstallRequest, typed by the flags 1, 2 and 4 that the request's getInstallType combines).
// The first commit's unnamed/InstallTask.java is another class under this name, Play Core's
// split-install task, left out as that library's copy.
package unnamed;

import com.bytedance.plugin.installer.PluginInstallRequest;

public class InstallTask {
    public final byte taskType;
    public PluginInstallRequest request;

    public InstallTask(byte taskType) {
        this.taskType = taskType;
    }

    public void attachRequest(PluginInstallRequest request) {
        this.request = request;
    }

    public byte getTaskType() {
        return taskType;
    }
}
