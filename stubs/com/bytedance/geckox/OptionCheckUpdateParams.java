// Stand-in for the Gecko SDK's (web resource packages) options of one update check: whether a
// failed check may be retried.
package com.bytedance.geckox;

public class OptionCheckUpdateParams {
    public boolean enableRetry;

    public boolean isEnableRetry() {
        return enableRetry;
    }
}
