/*
 * Base class for platform authorization callbacks. The constructor fetches an account API from the
 * application context, stores the client key and secret, and sets the state to 0. A static table
 * maps platform-name strings to login handler factories. toAuthResult turns a ResultInfo into a
 * BaseOptions by deriving its codes and message from the result's fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.account.api.IBDAccountPlatformAPI;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

import unnamed.AccountTask.BaseLoginHandlerFactory;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAuthorizeCallback implements AuthorizeCallback {
    /**
     * A mutable public static map, filled once at class load. The "aweme"/"aweme_v2" and
     * "toutiao"/"toutiao_v2" key pairs get separate instances of the same factory class.
     */
    public static Map<String, BaseLoginHandlerFactory> platformHandlers;
    public IBDAccountPlatformAPI accountApi;
    public String clientKey;
    public String clientSecret;
    public int authState;
    static {
        platformHandlers = new HashMap<String, BaseLoginHandlerFactory>();
        platformHandlers.put("qzone_sns", new QzoneAuth.Factory());
        platformHandlers.put("sina_weibo", new WeiboAuth.Factory());
        platformHandlers.put("google", new SsoLoginAction.SsoLoginFactory());
        platformHandlers.put("facebook", new AccessTokenSsoAuth.Factory2());
        platformHandlers.put("twitter", new TwitterAuth.Factory());
        platformHandlers.put("line", new TokenSsoHandler.SsoHandlerFactory());
        platformHandlers.put("kakaotalk", new KakaoAuth.Factory());
        platformHandlers.put("aweme", new VideoAppAuth.Factory());
        platformHandlers.put("toutiao", new AuthCodeLogin.AuthCodeLoginFactory());
        platformHandlers.put("aweme_v2", new VideoAppAuth.Factory());
        platformHandlers.put("toutiao_v2", new AuthCodeLogin.AuthCodeLoginFactory());
        platformHandlers.put("vk", new VkAuth.Factory());
        platformHandlers.put("tiktok", new GlobalVideoAppAuth.Factory());
    }

    public AbstractAuthorizeCallback(Context context, String clientKey, String clientSecret) {
        // The delegate receives the application context, not the context passed in; a null context
        // fails here with a NullPointerException.
        this.accountApi = BDAccountDelegate.getPlatformApi(context.getApplicationContext());
        this.clientKey = clientKey;
        this.clientSecret = clientSecret;
        authState = 0;
    }

    public BaseOptions toAuthResult(ResultInfo resultInfo) {
        BaseOptions authResult = new BaseOptions(false, 10047);
        int validResponseCode = -1004;
        if (resultInfo.success) {
            validResponseCode = -1001;
        }
        // code and subCode both start at -1001 on success and -1004 otherwise. For example, a
        // failed result with code "2003" gives code -1004 and subCode 2003.
        authResult.code = validResponseCode;
        authResult.subCode = validResponseCode;
        // A numeric code overrides subCode. A non-numeric one is caught, leaving
        // subCode equal to code.
        try {
            if (!TextUtils.isEmpty(resultInfo.code)) {
                authResult.subCode = Integer.parseInt(resultInfo.code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or null message falls back to detail. For example, message "" and detail
        // "timeout" give "timeout"; if both are empty, detail's value is used as is.
        authResult.message = TextUtils.isEmpty(resultInfo.message) ? resultInfo.detail : resultInfo.message;
        return authResult;
    }
}
