// Stand-in for the plugin downloader's download record (a plugin SDK type): IPluginDownloadManager only
// names it as a type; no member is called.
package unnamed;

public class DownloadInfo {
}
