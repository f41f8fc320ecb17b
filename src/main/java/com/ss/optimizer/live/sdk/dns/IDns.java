/*
 * Resolves domains to IP addresses, either one preferred address or the full list, and reports
 * per-domain sort state, a per-address evaluator symbol, post results and a pre-connect flag.
 */
package com.ss.optimizer.live.sdk.dns;

import androidx.annotation.Nullable;

import java.util.List;

public interface IDns {
    /**
     * lookup ip
     *
     * @param domain domain
     * @return ip
     */
    @Nullable
    String lookup(String domain);

    @Nullable
    List<String> getAllDnsResult(String domain);

    @Nullable
    boolean isRemoteSorted(String domain);

    @Nullable
    String getEvaluatorSymbol(String domain, String ip);

    @Nullable
    List<String> getPostResults(String domain);

    @Nullable
    int getPreConnectFlag();
}
