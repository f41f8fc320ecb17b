// Stand-in for the account SDK's IBDAccountAPI: the account calls a session can make, each answered
// by the passport server.
package com.bytedance.sdk.account.api;

import java.util.Map;

import unnamed.AbstractStateHolderBase;
import unnamed.AccountInfoCallback;
import unnamed.ApiResponse;
import unnamed.BaseUploadCallback;
import unnamed.LogoutResponse;
import unnamed.MessageHandler;
import unnamed.PushSenderBase;
import unnamed.ResponseHandlerBase;
import unnamed.SendCodeCallback;

public interface IBDAccountAPI {
    void logout(String scene, Map<String, String> extras, MessageHandler<LogoutResponse> callback);

    void loginWithEmail(String email, String password, String captcha, MessageHandler<ApiResponse> callback);

    void checkEmailRegistered(String email, MessageHandler<ApiResponse> callback);

    void emailSendCode(String email, MessageHandler<ApiResponse> callback);

    void registerWithEmail(String email, String password, String ticket, MessageHandler<ApiResponse> callback);

    void emailRegisterCodeVerify(String email, String code, int type, int bizId, Map<String, String> extras, AbstractStateHolderBase<ApiResponse> callback);

    void sendCode2(String mobile, int type, int unbindExist, SendCodeCallback callback);

    void quickLogin(String mobile, String code, String captcha, PushSenderBase callback);

    void unbindPlatform(String platform, MessageHandler<ApiResponse> callback);

    void getNewAccountInfo(String scene, AccountInfoCallback callback);

    void updateUserInfo(Map<String, String> params, Map<String, String> extras, ResponseHandlerBase callback);

    void uploadAvatar(String path, BaseUploadCallback callback);
}
