// Stands in for the account SDK's platform AuthorizeCallback: the receiver of a sign-in provider's
// authorisation result (the code calls none of its members).
package com.bytedance.sdk.account.platform.base;

public interface AuthorizeCallback {
}
