// Stands in for the account SDK's network dispatcher request: the priorities a queued request runs
// with.
package com.bytedance.sdk.account.network.dispatcher;

public interface IRequest {

    enum a {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }
}
