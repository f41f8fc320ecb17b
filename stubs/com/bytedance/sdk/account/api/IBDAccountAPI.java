// Stand-in for the account SDK's IBDAccountAPI: the account calls a session can make, as its implementation
// (AccountApiImpl) takes them, each answered by the passport server where it serves the call. The calls
// that implementation leaves out (a platform's unbinding, the user's info edit and avatar upload) go to
// the session (BDAccountDelegate).
package com.bytedance.sdk.account.api;

import java.util.List;
import java.util.Map;

import unnamed.*;

public interface IBDAccountAPI {
    void cancelDo(boolean isCancel, CancelDoCallback callback);
    void changeMobileNum(String ticket, String code, String password, String token, ChangeMobileCallback callback);
    void changeMobileNum(String mobile, String code, String ticket, ChangeMobileCallback callback);
    void bindVisitorAccount(BaseItemHolder callback);
    void switchAuth(String platform, SwitchAuthCallback callback);
    void canAwemeQuickLogin(AwemeQuickLoginCallback callback);
    void quickAuthLoginContinue(String deviceId, Map map, LoginByTicketCallback callback);
    void quickAuthLoginContinue(String deviceId, int type, Map map, LoginByTicketCallback callback);
    void quickAuthLoginOnly(String platform, String authCode, Map map, LoginByTicketCallback callback);
    void loginByAuthTicket(String authTicket, LoginByTicketCallback callback);
    void maskMobileOneLogin(String platform, Map<String, String> map, AbstractStateHolderBase<BaseOptions> callback);
    void getDeviceLoginInfo(boolean canSave, List<LoginInfoType> infoTypes, int orderType, BaseResponseHandler callback);
    void getRecentLoginInfo(BaseResponseHandler callback);
    void changeMobileNum(String ticket, String sendToken, String mobileToken, String appTicket, Map filter, ChangeMobileCallback callback);
    void emailCheckCode(String mobile, String token, int bizId, Map filter, String content, CheckCodeCallback callback);
    void checkCode(String mobile, String token, int bizId, CheckCodeCallback callback);
    void checkCode(String mobile, String token, int bizId, Map filter, CheckCodeCallback callback);
    void cancelPost(String openUrl, String httpMethod, String static_method, String extra, CancelPostCallback callback);
    void chainLogin(String openUrl, String httpMethod, Map header, MessageHandler<BaseOptions> callback);
    void canChainLogin(ChainLoginCallback callback);
    void mobilePassAuth(String mobile, String type, String jsType, String authTicket, BaseDataProcessor callback);
    void emailAuthorize(String url, String content, String method, AuthorizeCallback callback);
    void mobileQuickAuth(String mobile, String type, String authTicket, MobileQuickAuthCallback callback);
    void getLoginDevices(BaseJsListModel callback);
    void deleteDevice(String deviceId, DeleteDeviceCallback callback);
    void mobileLoginWithToken(String mobile, String redirect_url, String captcha, String ticket, LoginCallback callback);
    void bindMobile(String code, String token, String password, String checkToken, BindMobileCallback callback);
    void bindMobileNoPassword(String ticket, String sendToken, String checkToken, int bizId, BindMobileCallback callback);
    void userNameLoginWithToken(String userName, String redirect_url, String captcha, String ticket, LoginCallback callback);
    void emailLoginWithToken(String email, String redirect_url, String captcha, String ticket, LoginCallback callback);
    void login(String code, String token, String redirect_url, PasswordLoginCallback callback);
    void loginWithEmail(String email, String password, String captcha, EmailLoginCallback callback);
    void loginByTicketAfterRegister(String ticket, String mobile, RegisterTicketLoginCallback callback);
    void logout(String logoutFrom, Map map, MessageHandler<LogoutResponse> callback);
    void mobileAuthorize(String slide, String loginCallbackUrl, String authOpenUrl, AuthorizeCallback callback);
    void usernameAuthorize(String slide, String loginCallbackUrl, String authOpenUrl, AuthorizeCallback callback);
    void quickLogin(String mobile, String code, String redirect_url, PushSenderBase callback);
    void quickLogin(String mobile, String code, Integer smsActionType, String token, PushSenderBase callback);
    void quickLoginOnly(String mobile, String actionType, String redirect_url, QuickLoginOnlyCallback callback);
    void quickLoginContinue(String deviceId, String userId, QuickLoginContinueCallback callback);
    void quickLoginContinue(String ticket, String code, int smsActionType, Map filter, QuickLoginContinueCallback callback);
    void accountLogin(String username, String password, String redirectUrl, int loginType, LoginCallback callback);
    void accountUserNameLogin(String username, String password, String redirectUrl, LoginCallback callback);
    void accountEmailLogin(String email, String password, String redirectUrl, LoginCallback callback);
    void accountMobileLogin(String mobile, String password, String redirectUrl, LoginCallback callback);
    void accountUserNameRegister(String mobile, String password, AccountRegisterCallback callback);
    void getAvailableWays(int source, String apiVersion, BaseTaskProvider callback);
    void emailSendCode(String mobile, String emailAuthorizeCode, String codeText, int bizId, String codeKey, Map headers, String onlyNum, EmailSendCodeCallback callback);
    void emailSendCode(String email, String emailAuthorizeCode, String codeText, int bizId, int codeType, String codeKey, Map<String, String> headers, EmailSendCodeCallback callback);
    void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, SendCodeCallback callback);
    void sendCode2(String ticket, int bizId, int retypeTimes, SendCodeCallback callback);
    void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, SendCodeCallback callback);
    void sendCode2(String ticket, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, SendCodeCallback callback);
    void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, SendCodeCallback callback);
    void sendCode2(String ticket, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, SendCodeCallback callback);
    void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, Map extra, SendCodeCallback callback);
    void sendCode2(String ticket, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, Map extra, SendCodeCallback callback);
    void sendCode(int scene, String mobile, String captcha, int bizId, int retypeTimes, String codeKey, String tag, String onlyNum, SendCodeCallback callback);
    void sendCode2(String ticket, String token, int bizId, SendCodeCallback callback);
    void sendCode(String mobile, String emailAuthorizeCode, String checkToken, int bizId, SendCodeCallback callback);
    void sendCodeForBind(String mobile, SendCodeCallback callback);
    void sendCodeForLogin(String mobile, SendCodeCallback callback);
    void sendCode2(String mobile, int bizId, SendCodeCallback callback);
    void bindMobile(String ticket, String sendToken, String mobileToken, String checkToken, int bizId, BindMobileCallback callback);
    void oneBindMobile(String token, String from, String password, int bizId, Map map, OneBindMobileCallback callback);
    void oneForceBindLogin(String token, String from, String ticket, int bizId, OneForceBindLoginCallback callback);
    void bindLogin(String mobile, String emailAuthorizeCode, String bindCallbackUrl, String userStatUrl, BindLoginCallback callback);
    void bindLogin(String mobile, String emailAuthorizeCode, String bindCallbackUrl, String userStatUrl, Map filter, BindLoginCallback callback);
    void checkMobileUnusable(String token, String sendToken, String mobileNum, CheckMobileUnusableCallback callback);
    void checkMobileRegister(String mobile, MessageHandler<CheckMobileRegisterCallback> callback);
    void mobileHasSetPassword(String mobile, String action, MobileHasSetPasswordCallback callback);
    void quickAuthlogin(String ticket, String code, LoginByTicketCallback callback);
    void quickAuthlogin(String ticket, String code, Integer smsActionType, LoginByTicketCallback callback);
    void unbindMobile(String mobileToken, RequestCallback callback);
    void registerWithEmail(String pagePhotoUrl, String emailAuthorizeCode, String userName, String ticket, RegisterWithEmailCallback callback);
    void register(String emailAuthorizeCode, String password, String mobileToken, String codeActionType, RegisterCallback callback);
    void deviceOneLoginContinue(String deviceId, DeviceOneLoginContinueCallback callback);
    void refreshCaptcha(int width, CaptchaCallback callback);
    void resetPassword(String password, String secret_data2, String token, String code, boolean hasLogin, ResetPasswordCallback callback);
    void resetPassword(String password, String token, String password_confirm, String code, ResetPasswordCallback callback);
    void cancelIndex(AbstractItemPresenter callback);
    void canDeviceOneLogin(String phoneNumber, boolean useMobile, String token, Integer retType, Long lastLoginTime, String code, DeviceOneLoginCallback callback);
    void recentOneLogin(String phoneNumber, boolean useMobile, String token, Integer retType, Long lastLoginTime, String code, RecentOneLoginCallback callback);
    void recentOneLogin(RecentOneLoginCallback callback);
    void emailCheckRegister(String email, Map map, String captcha, EmailCheckRegisterCallback callback);
    void emailRegisterVerify(String email, String password, int type, Map map, String captcha, EmailRegisterVerifyCallback callback);
    void emailRegisterVerifyLogin(String email, String password, int type, Map map, String captcha, EmailRegisterVerifyCallback callback);
    void emailRegisterCodeVerify(String email, String code, int type, int bizId, Map<String, String> map, AbstractStateHolderBase<ApiResponse> callback);
    void emailTicketRegister(String email, String code, int type, int bizId, Map<String, String> map, AbstractStateHolderBase<BaseOptions> callback);
    void emailTicketResetPassword(String email, String password, Map map, String captcha, TicketResetCallback callback);
    void safeVerify(String mobileNum, String pagePhotoUrl, String verifyOpenUrl, String codeKey, SafeVerifyCallback callback);
    void bindEmail(String email, String checkToken, BindEmailCallback callback);
    void bindEmailForDeviceLogin(String ticket, String password, AbstractShareChannel callback);
    void logoutOthers(MessageHandler<LogoutOthersResult> callback);
    void removeAccount(String token, RemoveAccountCallback callback);
    void checkVisitorUpgrade(Map<String, String> map, AbstractStateHolderBase<VisitorUpgradeInfo> callback);
    void verifyEmail(int type, String email, VerifyEmailCallback callback);
    void sendVoiceCode(String ticket, String checkToken, int bizId, SendCodeCallback callback);
    void verifyDevice(VerifyDeviceCallback callback);
    void sendVoiceCode(String ticket, String sendToken, int bizId, int times, SendCodeCallback callback);
    void bindMobileNoPassword(String ticket, String code, String checkToken, int bizId, String type, BindMobileCallback callback);
    void generateUserInfoTicket(String mobile, String appTicket, SceneStatusHandler callback);
    void getAuthTicket(String params, String callbackKey, AuthTicketCallback callback);
    void sendCode(String mobile, String captcha, int bizId, SendCodeCallback callback);
    void cancelCloseAccountWithToken(String ticket, CancelCloseCallback callback);
    void sendCode(String mobile, String slide, int bizId, int retypeTimes, int count, SendCodeCallback callback);
    void sendCode2(String token, int bizId, int retypeTimes, int count, SendCodeCallback callback);
    void setPassword(String token, String password, SetPasswordCallback callback);
    void authorizeScanQRCode(String authTicket, BaseItemViewHolder callback);
    void authorizeQRCodeLogin(String source, String username, String token, QrLoginCallback callback);
    void getQRCode(String qrcodeName, QRCodeCallback callback);
    void checkQRCodeStatus(String authName, String authToken, BaseTypedListItem callback);
    void ticketResetPassword(String ticket, String password, TicketResetCallback callback);
    void checkPwd(String password, CheckPwdCallback callback);
    void switchTicket(String mobile, TypedTaskBase callback);
    void changePassword(String token, String password, String password_confirm, ChangePasswordCallback callback);
    void updatePwd(String openPageUrl, String source, UpdatePwdCallback callback);
    void verifyEmailPassword(String email, String password, String sendNumbers, VerifyPasswordCallback callback);
    void verifyMobilePassword(String mobile, String password, String sendNumbers, VerifyPasswordCallback callback);
    void verifyUserNamePassword(String username, String password, String sendNumbers, VerifyPasswordCallback callback);
    void switchVcdAccount(long userId, Map map, SwitchAccountCallback callback);
    void getTvQRCode(String token, TvQRCodeCallback callback);
    void checkQRConnect(String metaJson, String bodyJson, CheckQRConnectCallback callback);
    void vcdAuthorize(Long fromUserId, Boolean hasPush, String sendNumbers, VcdAuthorizeCallback callback);
    void vcdLoginByTicket(String code, Map sendNumbers, VcdLoginByTicketCallback callback);
    void getVcdUserInfoByTicket(String ticket, Map sendNumbers, VcdUserInfoCallback callback);
    void getVcdLoginTicket(VcdLoginTicketCallback callback);
    void getVcdAuthAccount(VcdAuthAccountCallback callback);
    void canDeviceOneLogin(DeviceOneLoginCallback callback);
    void checkEnv(int envType, CheckEnvCallback callback);
    void getNewAccountInfo(String token, AccountInfoCallback callback);
    void refreshCaptcha(CaptchaCallback callback);
    void userDeviceLogin(UserDeviceLoginCallback callback);
    void requestValidateSMSCode(String ticket, int bizId, boolean showCaptcha, ValidateSmsCallback callback);
    void requestValidateSMSCode(String ticket, int bizId, boolean showCaptcha, int codeLength, String type, ValidateSmsCallback callback);

    default void unbindPlatform(String platform, MessageHandler<ApiResponse> callback) {
        BDAccountDelegate.unbindPlatform(platform, callback);
    }

    default void updateUserInfo(Map<String, String> params, Map<String, String> extras, ResponseHandlerBase callback) {
        BDAccountDelegate.updateUserInfo(params, callback);
    }

    default void uploadAvatar(String path, BaseUploadCallback callback) {
        BDAccountDelegate.uploadAvatar(path, callback);
    }
}
