// Stand-in for the account SDK's IProjectMode: whether the SDK runs in the debug "project mode".
package com.bytedance.sdk.account.utils;

public interface IProjectMode {
    boolean isProjectMode();
}
