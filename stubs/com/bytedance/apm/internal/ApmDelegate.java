// Stand-in for the APM SDK's ApmDelegate (the APM service is not rebuilt): keeps the context and
// trace config it is initialised with and the report config the app starts reporting with, and
// answers with that context and whether reporting has started. No sampling config is fetched
// (the APM server is not rebuilt), so every log type, metric and service is sampled once
// reporting has started.
package com.bytedance.apm.internal;

import android.content.Context;

import unnamed.ApmConfig;
import unnamed.TraceConfig;

public class ApmDelegate {
    private static final ApmDelegate INSTANCE = new ApmDelegate();

    private Context context;
    private TraceConfig traceConfig;
    private ApmConfig apmConfig;

    public static ApmDelegate j() {
        return INSTANCE;
    }

    public static ApmDelegate getInstance() {
        return INSTANCE;
    }

    /** Initialises with the application context and trace config. */
    public synchronized void n(Context context, TraceConfig config) {
        this.context = context;
        this.traceConfig = config;
    }

    /** Starts reporting with the given config; a later call replaces it. */
    public synchronized void z(ApmConfig config) {
        this.apmConfig = config;
    }

    public Context getContext() {
        return context;
    }

    /** Started once a report config has been given. */
    public boolean isStarted() {
        return apmConfig != null;
    }

    /** Whether logs of a type are sampled. */
    public boolean k(String logType) {
        return isStarted();
    }

    /** Whether a metric is sampled. */
    public boolean l(String metricName) {
        return isStarted();
    }

    /** Whether a service's logs are sampled. */
    public boolean m(String serviceName) {
        return isStarted();
    }
}
