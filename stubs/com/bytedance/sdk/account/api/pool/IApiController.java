// Stand-in for the account SDK's IApiController: the pool that account API calls run through.
package com.bytedance.sdk.account.api.pool;

public interface IApiController {
}
