/*
 * Maps the app name string resource to its integer resource identifier.
 */
package com.bytedance.sdk.account.platform.line;

public final class R$string {
	public static final int app_name=2131755078;
}
