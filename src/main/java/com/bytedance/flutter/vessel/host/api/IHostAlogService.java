/*
 * Host logging, one method for each level from verbose to error, each taking a tag and a message.
 */
package com.bytedance.flutter.vessel.host.api;

/**
 * 宿主日志服务
 */
public interface IHostAlogService {

    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
