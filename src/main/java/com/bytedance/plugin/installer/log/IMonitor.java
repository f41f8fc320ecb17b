/*
 * Declares a sink for monitoring events, each made of an event name and a message.
 */
package com.bytedance.plugin.installer.log;

public interface IMonitor {
    void monitor(String event, String message);
}
