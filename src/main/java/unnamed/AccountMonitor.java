package unnamed;

import com.ss.android.TTAccountConfig;

/**
 * The monitor the account SDK is configured with.
 */
public final class AccountMonitor implements TTAccountConfig.IMonitor {
}
