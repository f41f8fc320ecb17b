package unnamed;

/**
 * SUCCESS is the only success outcome. The others are cancel or error cases.
 */
public enum AuthResult {
    SUCCESS,//授权验证成功
    CANCEL,//取消授权验证
    NETWORK_ERROR,//网络错误
    SERVER_ERROR,//服务端错误
    AUTHENTICATION_AGENT_ERROR,//认证代理错误
    INTERNAL_ERROR//内部错误
}
