/*
 * Describes a connection endpoint as host, path and secure flag. It starts from the product
 * default host, the path /ws_fusion/ and secure set to true, and its constants give fallback hosts
 * taken from the build configuration.
 */
package com.ss.video.rtc.oner.configure;

import com.ss.video.rtc.oner.onerengine.BuildConfig;

public class Configure {
    public static final String DEFAULT_PATH = "/ws_fusion/";
    public static final String PRODUCT_DEFAULT_HOST = "";
    public static final String[] sConfigKeys = {"fusionDomain"};

    /**
     * Read when the class is initialized, and an empty BOE_HOST_LIST would make that
     * initialization fail with an index error.
     */
    public static final String BOE_DEFAULT_HOST = BuildConfig.BOE_HOST_LIST[0];
    public static final String TEST_DEFAULT_HOST = BuildConfig.BOE_HOST_LIST[0];

    public String host = PRODUCT_DEFAULT_HOST;
    public String path = DEFAULT_PATH;
    public boolean secure = true;
    public long time = 0;

    @Override
    public String toString() {
        String text = "Domain{" +
            "host='" + host + '\'' +
            ", path='" + path + '\'' +
            ", secure=" + secure + "'" +
            '}';

        return text;
    }

}
