/*
 * Routes each log level of the host log service to the matching static Logger3 method, passing tag
 * and message through unchanged; the class keeps no state.
 */
package com.bytedance.flutter.vessel.impl.log;

import com.bytedance.flutter.vessel.host.api.IHostAlogService;

import unnamed.Logger3;

public class HostALogImpl implements IHostAlogService {

    @Override
    public void debug(String tag, String msg) {
        Logger3.debug(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Logger3.error(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        Logger3.info(tag, msg);
    }

    @Override
    public void verbose(String tag, String msg) {
        Logger3.verbose(tag, msg);
    }

    @Override
    public void warn(String tag, String msg) {
        Logger3.warn(tag, msg);
    }
}
