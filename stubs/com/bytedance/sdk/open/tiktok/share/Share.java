// Stand-in for the TikTok open SDK's Share (sign-in providers are not rebuilt): the result of a
// share to TikTok (type 4).
package com.bytedance.sdk.open.tiktok.share;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Share {
    public static class Response extends BaseResp {
        @Override
        public int getType() {
            return 4;
        }
    }
}
