// Stand-in for the account SDK's IAccountSec: the security hooks the SDK is configured with.
package com.ss.android.account.sec;

public interface IAccountSec {
}
