/*
 * Notified with the URL each time a preload is rejected.
 */
package com.bytedance.bytewebview.template;

public interface MonitorListener {
    void onRejectPreload(String url);
}
