package com.bytedance.sdk.account.constants;

/**
 * Declares no members, so only the type name itself can be used.
 */
public interface AccountConstants$AccountShareCols {

}
