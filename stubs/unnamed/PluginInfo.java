// Stand-in for the plugin SDK's plugin description: IPluginDownloadManager only names it as a type; no
// member is called.
package unnamed;

public class PluginInfo {
}
