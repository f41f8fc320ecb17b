package unnamed;

import com.bytedance.android.livesdkapi.host.IHostWallet;

/**
 * The host's wallet for the live part; the live part's own wallet service does the charging.
 */
public class HostWalletImpl implements IHostWallet {
}
