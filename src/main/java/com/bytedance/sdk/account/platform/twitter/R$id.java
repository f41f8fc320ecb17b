/*
 * View identifiers for a spinner and a web view.
 */
package com.bytedance.sdk.account.platform.twitter;

public final class R$id {

    public static final int tw__spinner = 2131299507;
    public static final int tw__web_view = 2131299522;
}
