/*
 * Lazily created single instance of a web-view monitor handler. Every callback has an empty body,
 * so calls reporting creation, loading, offline, navigation and custom metrics are accepted and
 * ignored. The first getInstance call, from any thread, creates the instance.
 */
package unnamed;

import android.webkit.WebView;

import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitorInfoHandler;

import java.util.Set;

public class WebViewMonitorHandler implements ITTLiveWebViewMonitorInfoHandler {

  /**
   * Volatile, so a thread that reads a non-null instance outside the lock also sees it fully
   * constructed.
   */
  public static volatile WebViewMonitorHandler instance;

  /**
   * The unlocked check skips locking once the instance exists, and the check inside the lock stops
   * two racing threads from each creating one.
   */
  public static WebViewMonitorHandler getInstance() {
    if (instance == null) {
      synchronized (WebViewMonitorHandler.class) {
        if (instance == null) {
          instance = new WebViewMonitorHandler();
        }
      }
    }
    return instance;
  }

  /**
   * Empty, like every callback below, so the WebView and the timing data are discarded.
   */
  @Override
  public void handleCreateInfo(WebView webView, long startTime) {

  }

  @Override
  public void handleInitTimeInfo(WebView webView, String host) {

  }

  @Override
  public void handleOffLineInfo(WebView webView, String vidPrefix, boolean isNon) {

  }

  @Override
  public void handleClientOfflineInfo(WebView webView, String localVersion, boolean isNon) {

  }

  @Override
  public void handleOfflineInfoExtra(WebView webView, String eventName, String metrics, String status, String extra, String code) {

  }

  @Override
  public void handleNavigationChange(WebView webView, String eventName, String message) {

  }

  @Override
  public void handleLoadUrlInfo(WebView webView) {

  }

  @Override
  public void handleCustomParseKeys(WebView webView, Set<String> keys) {

  }

  @Override
  public void handleCustomParams(WebView webView, String callback) {

  }

  @Override
  public void diff(WebView webView, String type, String key) {

  }

  @Override
  public void cover(WebView webView, String type, String key) {

  }

  @Override
  public void accumulate(WebView webView, String type, String key) {

  }

  @Override
  public void average(WebView webView, String type, String key) {

  }

  @Override
  public void reportDirectly(WebView webView, String serviceName, String info) {

  }

  @Override
  public void report(WebView webView) {

  }

  @Override
  public void handleCustomCoverReport(WebView webView, String key, String log, String value, String sampleRate) {

  }

  @Override
  public void handleCustomDirectlyReport(WebView webView, String metric, String uri, String url, String category) {

  }

}
