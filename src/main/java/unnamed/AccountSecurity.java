package unnamed;

import com.ss.android.account.sec.IAccountSec;

/**
 * The security hooks the account SDK is configured with.
 */
public final class AccountSecurity implements IAccountSec {
}
