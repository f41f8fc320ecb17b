/*
 * Initializes the Twitter SDK and then registers a TwitterServiceImpl for ITwitterService. The key
 * pair given to the constructor decides which initialize call is used.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.account.platform.api.ITwitterService;
import com.bytedance.sdk.account.platform.base.AuthorizeIniter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

public class TwitterAuthIniter implements AuthorizeIniter<ITwitterService> {

    public String apiKey;
    public String apiSecret;

    public TwitterAuthIniter(String apiKey, String apiSecret) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
    }

    /**
     * 初始化推特SDK（有key和secret时带授权配置），并注册推特服务。
     *
     * @param context 应用上下文
     */
    @Override
    public void init(android.content.Context context) {
        // Key and secret must both be non-empty (null counts as empty) for an auth config to be
        // set; otherwise the SDK is initialized from the context alone.
        if (!TextUtils.isEmpty(apiKey) && !TextUtils.isEmpty(apiSecret)) {
            TwitterConfig.Builder builder = new TwitterConfig.Builder(context);
            builder.setAuthConfig(new TwitterAuthConfig(apiKey, apiSecret));
            Twitter.initialize(builder.build());
        } else {
            Twitter.initialize(context);
        }
        ServiceLocator.register(ITwitterService.class, new TwitterServiceImpl());
    }
}
