/*
 * Implements the account API by turning each call into one request object. Every method passes the
 * stored Android context and its own arguments to a static factory, sometimes adding nulls or
 * fixed numbers, then calls execute on the result. The methods return nothing, so outcomes reach
 * the caller only through the supplied callback. Most login, register and bind-login methods first
 * call LoginReporter.reportLoginType with a numeric code and the identifier used. The
 * saved-account overloads of recentOneLogin and canDeviceOneLogin instead query SavedAccountStore,
 * and their query callbacks build the request from this object's context.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.account.api.IBDAccountAPI;

import java.util.List;
import java.util.Map;

public class AccountApiImpl implements IBDAccountAPI {

    /**
     * Passed to every request factory. It is public because DeviceOneLoginQueryCallback and
     * RecentLoginQueryCallback read it through their accountApi reference when they build requests
     * after a saved-account lookup.
     */
    public Context context;

    /**
     * Stores the context without checking it; every later call passes this same value on.
     */
    public AccountApiImpl( Context context) {
        this.context = context;
    }

    @Override
    public void cancelDo(boolean isCancel, CancelDoCallback callback) {
        // This is the pattern for every method below: the factory builds the request, execute
        // starts it, and the result comes back only through callback.
        CancelDoRequest.create(context, isCancel, callback).execute();
    }

    /**
     * There are three changeMobileNum overloads, and each uses a different factory. This
     * four-string one uses createSimple, the mobile/code/ticket one uses create, and the
     * six-argument one with a filter map uses createWithParams.
     */
    @Override
    public void changeMobileNum(String ticket, String code, String password, String token, ChangeMobileCallback callback) {
        ChangeMobileNumRequest.createSimple(context,  ticket,  code,  password,  token,  callback).execute();
    }

    @Override
    public void changeMobileNum(String mobile, String code, String ticket, ChangeMobileCallback callback) {
        ChangeMobileNumRequest.create(context, mobile, code, ticket, callback).execute();
    }

    @Override
    public void bindVisitorAccount(BaseItemHolder callback) {
        VisitorBindRequest.create(context, callback).execute();
    }

    @Override
    public void switchAuth(String platform, SwitchAuthCallback callback) {
        SwitchAuthRequest.create(context, platform, callback).execute();
    }

    @Override
    public void canAwemeQuickLogin(AwemeQuickLoginCallback callback) {
        AwemeQuickLoginFlow.create(context, callback).execute();
    }

    @Override
    public void quickAuthLoginContinue(String deviceId, Map map, LoginByTicketCallback callback) {
        // Reports code 1 with no identifier before the request is built. The report is sent
        // whatever the request later returns. All quickAuth and auth-ticket login methods here use
        // this same code.
        LoginReporter.reportLoginType(1, null);
        // This overload has no type parameter, so it passes -1 in the type slot; the next overload
        // passes the caller's type through unchanged.
        QuickAuthLoginRequest.createContinue(context, deviceId, -1, map, callback).execute();
    }

    @Override
    public void quickAuthLoginContinue(String deviceId, int type, Map map, LoginByTicketCallback callback) {
        LoginReporter.reportLoginType(1, null);
        QuickAuthLoginRequest.createContinue(context, deviceId, type, map, callback).execute();
    }

    @Override
    public void quickAuthLoginOnly(String platform, String authCode, Map map, LoginByTicketCallback callback) {
        LoginReporter.reportLoginType(1, null);
        // Uses createOnly with a platform and auth code, whereas both quickAuthLoginContinue
        // overloads use createContinue with a device id.
        QuickAuthLoginRequest.createOnly(context, platform, authCode, map, callback).execute();
    }

    @Override
    public void loginByAuthTicket(String authTicket, LoginByTicketCallback callback) {
        LoginReporter.reportLoginType(1, null);
        AuthTicketLoginRequest.create(context, authTicket, callback).execute();
    }

    @Override
    public void maskMobileOneLogin(String platform, Map<String, String> map, AbstractStateHolderBase<BaseOptions> callback) {
        // Unlike the login methods around it, this one makes no reportLoginType call before
        // building its request.
        MaskMobileOneLoginRequest.createWithTicket(context, platform, map, callback).execute();
    }

    @Override
    public void getDeviceLoginInfo(boolean canSave, List<LoginInfoType> infoTypes, int orderType, BaseResponseHandler callback) {
        // LoginInfoType.getValue folds the whole list into one int, which goes into the type slot
        // of the shared device-login request.
        int value = LoginInfoType.getValue(infoTypes);
        performDeviceLogin(canSave, value, orderType, callback);
    }

    @Override
    public void getRecentLoginInfo(BaseResponseHandler callback) {
        // Passes canSave false and order 0. The type is INFO_TYPE_1's own value rather than a
        // value folded from a list by getValue.
        performDeviceLogin(false,  LoginInfoType.INFO_TYPE_1.getValue(),  0,  callback);
    }
    /**
     * Shared by both device-login-info methods. The boolean is getDeviceLoginInfo's canSave flag,
     * or false when called from getRecentLoginInfo. The method is final, so a subclass cannot
     * reroute those two calls.
     */
    public final void performDeviceLogin(boolean isDeviceLogin, int type, int mode, BaseResponseHandler handler) {
        DeviceLoginRequest.create(context, isDeviceLogin, type,  mode, handler).execute();
    }

    @Override
    public void changeMobileNum(String ticket, String sendToken, String mobileToken, String appTicket, Map filter, ChangeMobileCallback callback) {
        ChangeMobileNumRequest.createWithParams(context,  ticket,  sendToken,  mobileToken,  appTicket, filter,  callback).execute();
    }

    @Override
    public void emailCheckCode(String mobile, String token, int bizId, Map filter, String content, CheckCodeCallback callback) {
        // The email variant of checkCode uses createWithEmail and adds a content string after the
        // filter map.
        CheckCodeRequest.createWithEmail(context, mobile, token, bizId, filter,  content, callback).execute();
    }

    @Override
    public void checkCode(String mobile, String token, int bizId, CheckCodeCallback callback) {
        // The plain overload uses create; the overload below takes a filter map and uses
        // createWithMap. Otherwise their arguments are the same.
        CheckCodeRequest.create(context, mobile, token, bizId, callback).execute();
    }

    @Override
    public void checkCode(String mobile, String token, int bizId, Map filter, CheckCodeCallback callback) {
        CheckCodeRequest.createWithMap(context, mobile, token, bizId, filter,  callback).execute();
    }

    @Override
    public void cancelPost(String openUrl, String httpMethod, String static_method, String extra, CancelPostCallback callback) {
        CancelPostRequest.create(context, openUrl,  httpMethod,  static_method, extra,  callback).execute();
    }

    @Override
    public void chainLogin(String openUrl, String httpMethod, Map header, MessageHandler<BaseOptions> callback) {
        PassportMobileChainLogin.createInstance(context, openUrl, httpMethod, header, callback).execute();
    }

    @Override
    public void canChainLogin(ChainLoginCallback callback) {
        CanChainLoginChecker.create(context, callback).execute();
    }

    @Override
    public void mobilePassAuth(String mobile, String type, String jsType, String authTicket, BaseDataProcessor callback) {
        MobilePassAuthRequest.createWithParams(context,  mobile,  type, jsType, authTicket, callback).execute();
    }

    @Override
    public void emailAuthorize(String url, String content, String method, AuthorizeCallback callback) {
        // AuthorizeRequest.create has three leading slots, and the three authorize wrappers differ
        // only in which one they fill. The email variant fills the third with url, mobileAuthorize
        // puts slide in the first, and usernameAuthorize puts slide in the second.
        AuthorizeRequest.create(context, null, null, url,  content,  method,  callback).execute();
    }

    @Override
    public void mobileQuickAuth(String mobile, String type, String authTicket, MobileQuickAuthCallback callback) {
        SmsAuthorizeRequest.create(context,  mobile,  type,  authTicket, callback).execute();
    }

    @Override
    public void getLoginDevices(BaseJsListModel callback) {
        LoginDeviceListPresenter.create(context, callback).execute();
    }

    @Override
    public void deleteDevice(String deviceId, DeleteDeviceCallback callback) {
        DeviceDeleteRequest.create(context, deviceId, callback).execute();
    }

    @Override
    public void mobileLoginWithToken(String mobile, String redirect_url, String captcha, String ticket, LoginCallback callback) {
        // Reports code 3 with the mobile number. accountMobileLogin and login use the same code.
        LoginReporter.reportLoginType(3, mobile);
        // LoginRequest.create's first three slots are mobile, email and username. Each wrapper
        // fills exactly one, nulls the other two and passes 0 as login type. Token wrappers put
        // redirect_url, captcha and ticket where password wrappers put password, null and
        // redirectUrl.
        LoginRequest.create(context, mobile, null, null,  null,  redirect_url,  captcha,  ticket, 0, callback).execute();
    }

    @Override
    public void bindMobile(String code, String token, String password, String checkToken, BindMobileCallback callback) {
        // Delegates to the six-argument bindMobile with bizId 0. By position, code fills the
        // ticket slot, token the sendToken slot, password the mobileToken slot and checkToken the
        // checkToken slot.
        bindMobile(code, token, password, checkToken, 0, callback);
    }

    @Override
    public void bindMobileNoPassword(String ticket, String sendToken, String checkToken, int bizId, BindMobileCallback callback) {
        // The third factory slot is always null here. The other bindMobileNoPassword overload also
        // leaves it null and uses createWithSmsCode, which takes an extra type string.
        BindMobileNoPasswordRequest.create(context, ticket,  sendToken, null,  checkToken, bizId, callback).execute();
    }

    @Override
    public void userNameLoginWithToken(String userName, String redirect_url, String captcha, String ticket, LoginCallback callback) {
        LoginReporter.reportLoginType(5, userName);
        // Reports code 5 with the user name, which goes into the third identity slot.
        LoginRequest.create(context, null, null,  userName,  null,  redirect_url,  captcha,  ticket, 0, callback).execute();
    }

    @Override
    public void emailLoginWithToken(String email, String redirect_url, String captcha, String ticket, LoginCallback callback) {
        LoginReporter.reportLoginType(4, email);
        // Reports code 4 with the email, which goes into the second identity slot.
        LoginRequest.create(context, null, email,  null, null,  redirect_url,  captcha,  ticket, 0, callback).execute();
    }

    @Override
    public void login(String code, String token, String redirect_url, PasswordLoginCallback callback) {
        LoginReporter.reportLoginType(3, code);
        // Reports code 3 with the code argument as the identifier, then builds the request with
        // createWithTicket.
        PasswordLoginRequest.createWithTicket(context, code,  token,  redirect_url, callback).execute();
    }

    @Override
    public void loginWithEmail(String email, String password, String captcha, EmailLoginCallback callback) {
        LoginReporter.reportLoginType(4, email);
        EmailLoginRequest.create(context, email, password, captcha, callback).execute();
    }

    @Override
    public void loginByTicketAfterRegister(String ticket, String mobile, RegisterTicketLoginCallback callback) {
        LoginReporter.reportLoginType(2, mobile);
        // Code 2 is also used by quickLogin, quickLoginOnly, quickLoginContinue, bindLogin and
        // register.
        RegisterTicketLoginRequest.create(context, ticket, mobile, callback).execute();
    }

    @Override
    public void logout(String logoutFrom, Map map, MessageHandler<LogoutResponse> callback) {
        // Logout makes no report call; the from-string and map go to the request as given.
        LogoutRequest.create(context, logoutFrom, map, callback).execute();
    }


    @Override
    public void mobileAuthorize(String slide, String loginCallbackUrl, String authOpenUrl, AuthorizeCallback callback) {
        AuthorizeRequest.create(context, slide, null, null,  loginCallbackUrl,  authOpenUrl,  callback).execute();
    }

    @Override
    public void usernameAuthorize(String slide, String loginCallbackUrl, String authOpenUrl, AuthorizeCallback callback) {
        AuthorizeRequest.create(context, null, slide, null,  loginCallbackUrl,  authOpenUrl,  callback).execute();
    }

    @Override
    public void quickLogin(String mobile, String code, String redirect_url, PushSenderBase callback) {
        LoginReporter.reportLoginType(2, mobile);
        // Both quickLogin overloads use the same factory. This one passes null as smsActionType
        // and puts redirect_url where the other overload puts token.
        QuickLoginRequest.create(context, mobile, code, null,  redirect_url, callback).execute();
    }

    @Override
    public void quickLogin(String mobile, String code, Integer smsActionType, String token, PushSenderBase callback) {
        LoginReporter.reportLoginType(2, mobile);
        QuickLoginRequest.create(context, mobile, code,  smsActionType,  token, callback).execute();
    }

    @Override
    public void quickLoginOnly(String mobile, String actionType, String redirect_url, QuickLoginOnlyCallback callback) {
        LoginReporter.reportLoginType(2, mobile);
        QuickLoginOnlyRequest.create(context, mobile,  actionType,  redirect_url, callback).execute();
    }

    @Override
    public void quickLoginContinue(String deviceId, String userId, QuickLoginContinueCallback callback) {
        // Reports code 2 with the device id as the identifier, since no mobile number is available
        // in this overload.
        LoginReporter.reportLoginType(2, deviceId);
        QuickLoginContinueRequest.create(context,  deviceId,  userId, callback).execute();
    }

    @Override
    public void quickLoginContinue(String ticket, String code, int smsActionType, Map filter, QuickLoginContinueCallback callback) {
        // Reports code 2 with the ticket as the identifier. This overload uses createWithCode with
        // an int smsActionType and a filter map.
        LoginReporter.reportLoginType(2, ticket);
        QuickLoginContinueRequest.createWithCode(context,  ticket,  code,  smsActionType,  filter, callback).execute();
    }

    @Override
    @Deprecated
    public void accountLogin(String username, String password, String redirectUrl, int loginType, LoginCallback callback) {
        // Deprecated path with no report call. The username goes in the fourth slot rather than
        // the third slot used by accountUserNameLogin. The caller's loginType replaces the 0 that
        // the other wrappers pass.
        LoginRequest.create(context, null, null,  null, username, password,  null,  redirectUrl, loginType, callback).execute();
    }

    @Override
    public void accountUserNameLogin(String username, String password, String redirectUrl, LoginCallback callback) {
        LoginReporter.reportLoginType(5, username);
        // Password logins put the password in the fifth slot, null in the captcha slot, and
        // redirectUrl in the seventh.
        LoginRequest.create(context, null, null,  username, null,  password,  null,  redirectUrl, 0, callback).execute();
    }

    @Override
    public void accountEmailLogin(String email, String password, String redirectUrl, LoginCallback callback) {
        LoginReporter.reportLoginType(4, email);
        LoginRequest.create(context, null,  email, null,  null,  password,  null,  redirectUrl, 0, callback).execute();
    }

    @Override
    public void accountMobileLogin(String mobile, String password, String redirectUrl, LoginCallback callback) {
        LoginReporter.reportLoginType(3, mobile);
        LoginRequest.create(context,  mobile, null, null, null,  password,  null,  redirectUrl, 0, callback).execute();
    }

    @Override
    public void accountUserNameRegister(String mobile, String password, AccountRegisterCallback callback) {
        // Reports code 5 and passes the mobile argument as the identifier for this user-name
        // registration.
        LoginReporter.reportLoginType(5, mobile);
        AccountRegisterRequest.create(context, mobile,  password, callback).execute();
    }

    @Override
    public void getAvailableWays(int source, String apiVersion, BaseTaskProvider callback) {
        // This request only reads available ways, so no report is made.
        AvailableWaysRequest.create(context, source, apiVersion, callback).execute();
    }



    @Override
    public void emailSendCode(String mobile, String emailAuthorizeCode, String codeText, int bizId, String codeKey, Map headers, String onlyNum, EmailSendCodeCallback callback) {
        // The two emailSendCode overloads differ in factory and extras. This one takes onlyNum and
        // uses create; the other takes an int codeType and uses createWithCodeType.
        EmailSendCodeRequest.create(context, mobile,  emailAuthorizeCode,  codeText, bizId,  codeKey,  headers,  onlyNum,  callback).execute();
    }

    @Override
    public void emailSendCode(String email, String emailAuthorizeCode, String codeText, int bizId, int codeType, String codeKey, Map<String, String> headers, EmailSendCodeCallback callback) {
        EmailSendCodeRequest.createWithCodeType(context, email, emailAuthorizeCode,  codeText, bizId, codeType,  codeKey,  headers,  callback).execute();
    }


    @Override
    public void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, SendCodeCallback callback) {
        // Uses createWithCount with -1 as the count. The sendCode and sendCode2 overloads near the
        // end of the class call the same factory with a count supplied by the caller.
        SendCodeRequest.createWithCount(context, mobile,  emailAuthorizeCode, bizId, retypeTimes, -1, callback).execute();
    }

    @Override
    public void sendCode2(String ticket, int bizId, int retypeTimes, SendCodeCallback callback) {
        // Several sendCode2 overloads mirror a sendCode twin: those using createWithCount,
        // createWithExtras, createWithAll and createWithMap. They put the ticket in the mobile
        // slot and null where the twin passes emailAuthorizeCode.
        SendCodeRequest.createWithCount(context,  ticket, null, bizId, retypeTimes, -1, callback).execute();
    }

    @Override
    public void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, SendCodeCallback callback) {
        // createWithExtras adds codeKey, showCaptcha and smsType. The createWithAll overloads
        // below add tag and onlyNum, and createWithMap adds an extra map on top of those.
        SendCodeRequest.createWithExtras(context, mobile,  emailAuthorizeCode, bizId, retypeTimes,  codeKey, showCaptcha, smsType, callback).execute();
    }

    @Override
    public void sendCode2(String ticket, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, SendCodeCallback callback) {
        SendCodeRequest.createWithExtras(context,  ticket, null, bizId, retypeTimes,  codeKey, showCaptcha, smsType, callback).execute();
    }

    @Override
    public void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, SendCodeCallback callback) {
        SendCodeRequest.createWithAll(context, mobile,  emailAuthorizeCode, bizId, retypeTimes,  codeKey, showCaptcha, smsType,  tag,  onlyNum, callback).execute();
    }

    @Override
    public void sendCode2(String ticket, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, SendCodeCallback callback) {
        SendCodeRequest.createWithAll(context,  ticket, null, bizId, retypeTimes,  codeKey, showCaptcha, smsType,  tag,  onlyNum, callback).execute();
    }

    @Override
    public void sendCode(String mobile, String emailAuthorizeCode, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, Map extra,
            SendCodeCallback callback) {
        SendCodeRequest.createWithMap(context, mobile, emailAuthorizeCode, bizId, retypeTimes, codeKey, showCaptcha, smsType, tag, onlyNum, extra, callback).execute();
    }

    @Override
    public void sendCode2(String ticket, int bizId, int retypeTimes, String codeKey, int showCaptcha, int smsType, String tag, String onlyNum, Map extra, SendCodeCallback callback) {
        SendCodeRequest.createWithMap(context, ticket, null, bizId, retypeTimes, codeKey, showCaptcha, smsType, tag, onlyNum, extra, callback).execute();
    }

    @Override
    public void sendCode(int scene, String mobile, String captcha, int bizId, int retypeTimes, String codeKey, String tag, String onlyNum, SendCodeCallback callback) {
        // This is the only overload whose first argument is the scene. It goes to
        // createWithRequestType and has no showCaptcha or smsType.
        SendCodeRequest.createWithRequestType(context, scene, mobile, captcha, bizId, retypeTimes, codeKey, tag, onlyNum, callback).execute();
    }

    @Override
    public void sendCode2(String ticket, String token, int bizId, SendCodeCallback callback) {
        // Unlike the other sendCode2 overloads, this one passes token in the second slot and null
        // in the third. The sendCode twin below fills all three slots of createWithSecret.
        SendCodeRequest.createWithSecret(context,  ticket,  token, null, bizId, callback).execute();
    }

    @Override
    public void sendCode(String mobile, String emailAuthorizeCode, String checkToken, int bizId, SendCodeCallback callback) {
        SendCodeRequest.createWithSecret(context, mobile,  emailAuthorizeCode,  checkToken, bizId, callback).execute();
    }

    @Override
    public void sendCodeForBind(String mobile, SendCodeCallback callback) {
        // A fixed bizId of 8 with null captcha. Calling sendCode2(mobile, 8, callback) builds the
        // same request.
        SendCodeRequest.create(context, mobile, null, 8, callback).execute();
    }

    @Override
    public void sendCodeForLogin(String mobile, SendCodeCallback callback) {
        // A fixed bizId of 24 with null captcha. This is equal to sendCode2(mobile, 24, callback).
        SendCodeRequest.create(context, mobile, null, 24, callback).execute();
    }

    @Override
    public void sendCode2(String mobile, int bizId, SendCodeCallback callback) {
        // Same factory as sendCode(mobile, captcha, bizId) below, with captcha left null.
        SendCodeRequest.create(context, mobile, null, bizId, callback).execute();
    }

    @Override
    public void bindMobile(String ticket, String sendToken, String mobileToken, String checkToken, int bizId, BindMobileCallback callback) {
        // All other bindMobile overloads end here. The four strings go to the factory in the same
        // order as given.
        BindMobileRequest.create(context,  ticket,  sendToken,  mobileToken,  checkToken, bizId, callback).execute();
    }

    @Override
    public void oneBindMobile(String token, String from, String password, int bizId, Map map, OneBindMobileCallback callback) {
        OneBindMobileRequest.create(context, token, from, password, bizId, map, callback).execute();
    }

    @Override
    public void oneForceBindLogin(String token, String from, String ticket, int bizId, OneForceBindLoginCallback callback) {
        OneForceBindLoginRequest.create(context, token, from, ticket, bizId, callback).execute();
    }

    @Override
    public void bindLogin(String mobile, String emailAuthorizeCode, String bindCallbackUrl, String userStatUrl, BindLoginCallback callback) {
        LoginReporter.reportLoginType(2, mobile);
        // Reports code 2 with the mobile number. The filter-map overload below does the same and
        // uses createWithMap.
        BindLoginRequest.create(context, mobile,  emailAuthorizeCode,  bindCallbackUrl,  userStatUrl,  callback).execute();
    }

    @Override
    public void bindLogin(String mobile, String emailAuthorizeCode, String bindCallbackUrl, String userStatUrl, Map filter, BindLoginCallback callback) {
        LoginReporter.reportLoginType(2, mobile);
        BindLoginRequest.createWithMap(context,  mobile,  emailAuthorizeCode,  bindCallbackUrl,  userStatUrl,  filter,  callback).execute();
    }

    @Override
    public void checkMobileUnusable(String token, String sendToken, String mobileNum, CheckMobileUnusableCallback callback) {
        CheckMobileUnusableRequest.create(context, token, sendToken, mobileNum, callback).execute();
    }

    @Override
    public void checkMobileRegister(String mobile, MessageHandler<CheckMobileRegisterCallback> callback) {
        CheckMobileRegisterRequest.create(context, mobile, callback).execute();
    }

    @Override
    public void mobileHasSetPassword(String mobile, String action, MobileHasSetPasswordCallback callback) {
        MobileHasSetPasswordRequest.create(context, mobile, action, callback).execute();

    }

    @Override
    public void quickAuthlogin(String ticket, String code, LoginByTicketCallback callback) {
        LoginReporter.reportLoginType(1, null);
        // Reports code 1 and uses create with a null smsActionType. The next overload passes the
        // caller's smsActionType, and null is allowed because its type is Integer.
        QuickAuthLoginRequest.create(context,  ticket,  code, null, callback).execute();
    }

    @Override
    public void quickAuthlogin(String ticket, String code, Integer smsActionType, LoginByTicketCallback callback) {
        LoginReporter.reportLoginType(1, null);
        QuickAuthLoginRequest.create(context,  ticket,  code,  smsActionType, callback).execute();
    }

    @Override
    public void unbindMobile(String mobileToken, RequestCallback callback) {
        MobileUnbindApi.create(context,  mobileToken, callback).execute();
    }

    @Override
    public void registerWithEmail(String pagePhotoUrl, String emailAuthorizeCode, String userName, String ticket, RegisterWithEmailCallback callback) {
        // Reports code 4 with emailAuthorizeCode as the identifier. The pagePhotoUrl and userName
        // go only into the request.
        LoginReporter.reportLoginType(4, emailAuthorizeCode);
        RegisterWithEmailRequest.create(context,  pagePhotoUrl,  emailAuthorizeCode,  userName,  ticket, callback).execute();
    }

    @Override
    public void register(String emailAuthorizeCode, String password, String mobileToken, String codeActionType, RegisterCallback callback) {
        // Reports code 2 with emailAuthorizeCode as the identifier before registering.
        LoginReporter.reportLoginType(2,  emailAuthorizeCode);
        RegisterRequest.create(context,  emailAuthorizeCode,  password,  mobileToken,  codeActionType, callback).execute();
    }

    @Override
    public void deviceOneLoginContinue(String deviceId, DeviceOneLoginContinueCallback callback) {
        // Code 7 is used only here and in the explicit recentOneLogin overload.
        LoginReporter.reportLoginType(7, null);
        DeviceOneLoginContinueRequest.create(context,  deviceId, callback).execute();
    }

    @Override
    public void refreshCaptcha(int width, CaptchaCallback callback) {
        // The width overload uses createWithId; the no-argument refreshCaptcha further down uses
        // create.
        CaptchaRequest.createWithId(context, width, callback).execute();
    }

    @Override
    public void resetPassword(String password, String secret_data2, String token, String code, boolean hasLogin, ResetPasswordCallback callback) {
        ResetPasswordRequest.create(context, password,  secret_data2,  token,  code, hasLogin, callback).execute();
    }

    @Override
    public void resetPassword(String password, String token, String password_confirm, String code, ResetPasswordCallback callback) {
        // Forwards to the six-argument overload with hasLogin true. By position, token fills the
        // secret_data2 slot, password_confirm the token slot and code the code slot.
        resetPassword(password, token, password_confirm, code, true, callback);
    }

    @Override
    public void cancelIndex(AbstractItemPresenter callback) {
        CancelIndexRequest.create(context, callback).execute();
    }

    @Override
    public void canDeviceOneLogin(String phoneNumber, boolean useMobile, String token, Integer retType, Long lastLoginTime, String code, DeviceOneLoginCallback callback) {
        // The explicit check makes no report call. The saved-account overload near the end of the
        // class reaches this same factory through DeviceOneLoginQueryCallback.
        DeviceOneLoginCheckRequest.create(context, phoneNumber, useMobile,  token, retType, lastLoginTime,  code,  callback).execute();
    }

    @Override
    public void recentOneLogin(String phoneNumber, boolean useMobile, String token, Integer retType, Long lastLoginTime, String code, RecentOneLoginCallback callback) {
        LoginReporter.reportLoginType(7, null);
        // Reports code 7, then checks with the caller's values. The saved-account overload below
        // reaches this factory through RecentLoginQueryCallback, which makes no report call.
        RecentOneLoginRequest.create(context, phoneNumber, useMobile, token, retType, lastLoginTime, code, callback).execute();
    }

    @Override
    public void recentOneLogin(RecentOneLoginCallback callback) {
        // Hands the lookup to SavedAccountStore's singleton. RecentLoginQueryCallback receives the
        // latest saved account and either builds the request or sends the error to callback.
        SavedAccountStore.getInstance().queryLatest(new RecentLoginQueryCallback(this, callback));
    }

    @Override
    public void emailCheckRegister(String email, Map map, String captcha, EmailCheckRegisterCallback callback) {
        EmailCheckRegisterRequest.create(context, email, map, captcha, callback).execute();
    }

    @Override
    public void emailRegisterVerify(String email, String password, int type, Map map, String captcha, EmailRegisterVerifyCallback callback) {
        LoginReporter.reportLoginType(4, email);
        // The two emailRegisterVerify methods report code 4 with the email. This one uses create
        // and the Login variant uses createLogin.
        EmailRegisterVerifyRequest.create(context, email,  password,  type, map,  captcha, callback).execute();
    }

    @Override
    public void emailRegisterVerifyLogin(String email, String password, int type, Map map, String captcha, EmailRegisterVerifyCallback callback) {
        LoginReporter.reportLoginType(4, email);
        EmailRegisterVerifyRequest.createLogin(context, email,  password,  type, map,  captcha, callback).execute();
    }

    @Override
    public void emailRegisterCodeVerify(String email, String code, int type, int bizId, Map<String, String> map, AbstractStateHolderBase<ApiResponse> callback) {
        EmailRegisterCodeVerifyRequest.create(context, email,  code,  type, bizId, map, callback).execute();
    }

    @Override
    public void emailTicketRegister(String email, String code, int type, int bizId, Map<String, String> map, AbstractStateHolderBase<BaseOptions> callback) {
        // Uses EmailRegisterTask.createTask rather than a request class. It takes the same
        // arguments as emailRegisterCodeVerify above.
        EmailRegisterTask.createTask(context, email, code, type, bizId, map, callback).execute();
    }

    @Override
    public void emailTicketResetPassword(String email, String password, Map map, String captcha, TicketResetCallback callback) {
        // The email variant of the ticket reset uses createWithEmail with a map and captcha.
        // ticketResetPassword below uses createWithToken.
        TicketResetPasswordRequest.createWithEmail(context, email, password, map, captcha, callback).execute();
    }

    @Override
    public void safeVerify(String mobileNum, String pagePhotoUrl, String verifyOpenUrl, String codeKey, SafeVerifyCallback callback) {
        SafeVerifyRequest.create(context, mobileNum, pagePhotoUrl,  verifyOpenUrl,  codeKey,  callback).execute();
    }

    @Override
    public void bindEmail(String email, String checkToken, BindEmailCallback callback) {
        BindEmailRequest.create(context, email,  checkToken,  callback).execute();
    }


    @Override
    public void bindEmailForDeviceLogin(String ticket, String password, AbstractShareChannel callback) {
        BindEmailDeviceLoginTask.create(context,  ticket,  password, callback).execute();
    }

    @Override
    public void logoutOthers(MessageHandler<LogoutOthersResult> callback) {
        LogoutOthersRequest.create(context, callback).execute();
    }

    @Override
    public void removeAccount(String token, RemoveAccountCallback callback) {
        RemoveAccountRequest.create(context,  token,  callback).execute();
    }

    @Override
    public void checkVisitorUpgrade(Map<String, String> map, AbstractStateHolderBase<VisitorUpgradeInfo> callback) {
        CheckVisitorUpgradeRequest.create(context, map,  callback).execute();
    }


    @Override
    public void verifyEmail(int type, String email, VerifyEmailCallback callback) {
        VerifyEmailRequest.create(context, type, email, callback).execute();
    }

    @Override
    public void sendVoiceCode(String ticket, String checkToken, int bizId, SendCodeCallback callback) {
        SendVoiceCodeRequest.create(context, ticket, checkToken, bizId, callback).execute();
    }



    @Override
    public void verifyDevice(VerifyDeviceCallback callback) {
        VerifyDeviceRequest.create(context, callback).execute();
    }

    @Override
    public void sendVoiceCode(String ticket, String sendToken, int bizId, int times, SendCodeCallback callback) {
        SendVoiceCodeRequest.createWithCount(context, ticket, sendToken, bizId, times, callback).execute();
    }

    @Override
    public void bindMobileNoPassword(String ticket, String code, String checkToken, int bizId, String type, BindMobileCallback callback) {
        // The SMS-code variant puts code in the second slot and passes the extra type string to
        // createWithSmsCode.
        BindMobileNoPasswordRequest.createWithSmsCode(context, ticket,  code, null,  checkToken, bizId,  type,  callback).execute();

    }
    @Override
    public void generateUserInfoTicket(String mobile, String appTicket, SceneStatusHandler callback) {
        MobileTicketRequest.createWithMobile(context, mobile, appTicket, callback).execute();
    }

    @Override
    public void getAuthTicket(String params, String callbackKey, AuthTicketCallback callback) {
        AuthTicketRequest.create(context,  params,  callbackKey,  callback).execute();
    }

    @Override
    public void sendCode(String mobile, String captcha, int bizId, SendCodeCallback callback) {
        SendCodeRequest.create(context, mobile, captcha, bizId, callback).execute();
    }

    @Override
    public void cancelCloseAccountWithToken(String ticket, CancelCloseCallback callback) {
        CancelCloseAccountRequest.create(context, ticket, callback).execute();
    }

    @Override
    public void sendCode(String mobile, String slide, int bizId, int retypeTimes, int count, SendCodeCallback callback){
        // The caller supplies count; the earlier createWithCount overloads fix it at -1. The
        // sendCode2 twin below passes null for slide.
        SendCodeRequest.createWithCount(context, mobile, slide, bizId, retypeTimes, count, callback).execute();
    }
    @Override
    public void sendCode2(String token, int bizId, int retypeTimes, int count, SendCodeCallback callback){
        SendCodeRequest.createWithCount(context, token, null, bizId, retypeTimes, count, callback).execute();
    }

    @Override
    public void setPassword(String token,String password,  SetPasswordCallback callback){
        SetPasswordRequest.create(context,token,password,callback).execute();
    }

    @Override
    public void authorizeScanQRCode(String authTicket, BaseItemViewHolder callback) {
        QrScanLoginRequest.create(context,authTicket,callback).execute();
    }

    @Override
    public void authorizeQRCodeLogin(String source, String  username, String  token, QrLoginCallback callback){
         AuthorizeQRCodeRequest.create(context,source,username,token,callback).execute();
    }

    @Override
    public void getQRCode( String qrcodeName, QRCodeCallback callback)
    {
        QRCodeRequest.create(context, qrcodeName, callback).execute();
    }

    @Override
    public void checkQRCodeStatus(String authName, String authToken, BaseTypedListItem callback) {
        CheckQRCodeStatusRequest.create(context, authName, authToken, callback).execute();
    }

    @Override
    public void ticketResetPassword(String ticket, String password, TicketResetCallback callback) {
        TicketResetPasswordRequest.createWithToken(context,  ticket, password, callback).execute();
    }

    @Override
    public void checkPwd(String password, CheckPwdCallback callback) {
        CheckPwdRequest.create(context,password,callback).execute();
    }

    @Override
    public void switchTicket(String mobile, TypedTaskBase callback) {
        PassportTicketRequest.createWithCipher(context,mobile,callback).execute();
    }

    @Override
    public void changePassword(String token,String password,String password_confirm,ChangePasswordCallback callback){
        ChangePasswordRequest.create(context,token,password,password_confirm,callback).execute();
    }

    @Override
    public void updatePwd(String openPageUrl, String source, UpdatePwdCallback callback) {
        UpdatePwdRequest.create(context,openPageUrl,source,callback).execute();
    }

    @Override
    public void verifyEmailPassword(String email,String password,String sendNumbers,VerifyPasswordCallback callback){
        // All three password checks use createWithEmail. Its first three string slots are
        // username, mobile and email, and each wrapper fills only its own slot.
        VerifyPasswordRequest.createWithEmail(context,null,null,email,password,sendNumbers,callback).execute();

    }
    @Override
    public void verifyMobilePassword(String mobile,String password,String sendNumbers, VerifyPasswordCallback callback){
        VerifyPasswordRequest.createWithEmail(context,null,mobile,null,password,sendNumbers,callback).execute();
    }
    @Override
    public void verifyUserNamePassword(String username,String password,String sendNumbers, VerifyPasswordCallback callback){
        VerifyPasswordRequest.createWithEmail(context,username,null,null,password,sendNumbers,callback).execute();
    }

    @Override
    public void switchVcdAccount(long userId ,Map map,SwitchAccountCallback callback){
        // The user id is passed as a primitive long, so it cannot be null, unlike the boxed Long
        // in vcdAuthorize.
        SwitchAccountRequest.createSwitchUser(context,userId,map,callback).execute();
    }

    @Override
    public void getTvQRCode(String token,TvQRCodeCallback callback){
        TvQRCodeRequest.createWithCode(context, token, callback).execute();
    }

    @Override
    public void checkQRConnect(String metaJson,String bodyJson,CheckQRConnectCallback callback){
        CheckQRConnectRequest.create(context, metaJson, bodyJson, callback).execute();
    }



    @Override
    public void vcdAuthorize(Long fromUserId,Boolean hasPush,String sendNumbers,VcdAuthorizeCallback callback){
        VcdAuthorizeRequest.create(context,fromUserId,hasPush,sendNumbers,callback).execute();
    }

    @Override
    public void vcdLoginByTicket(String code,Map sendNumbers,VcdLoginByTicketCallback callback){
        VcdLoginByTicketRequest.create(context,code,sendNumbers,callback).execute();
    }

    @Override
    public void getVcdUserInfoByTicket(String ticket,Map sendNumbers,VcdUserInfoCallback callback){
        VcdUserInfoRequest.create(context,ticket,sendNumbers,callback).execute();
    }
    @Override
    public void getVcdLoginTicket(VcdLoginTicketCallback callback){
        VcdLoginTicketRequest.create(context,callback).execute();
    }
    @Override
    public void getVcdAuthAccount(VcdAuthAccountCallback callback){
        VcdAuthAccountRequest.create(context,callback).execute();
    }

    @Override
    public void canDeviceOneLogin(DeviceOneLoginCallback callback){
        // Like recentOneLogin(callback), this looks up the latest saved account.
        // DeviceOneLoginQueryCallback then builds a DeviceOneLoginCheckRequest or sends the error
        // to callback.
        SavedAccountStore.getInstance().queryLatest(new DeviceOneLoginQueryCallback(this, callback));
    }


    @Override
    public void checkEnv(int envType, CheckEnvCallback callback){
        CheckEnvRequest.create(context, envType, callback).execute();
    }

    @Override
    public void getNewAccountInfo(String token, AccountInfoCallback callback){
        NewAccountInfoRequest.create(context, token, callback).execute();
    }

    @Override
    public void refreshCaptcha(CaptchaCallback callback){
        CaptchaRequest.create(context, callback).execute();
    }

    @Override
    public void userDeviceLogin(UserDeviceLoginCallback callback){
        UserDeviceLoginRequest.create(context, callback).execute();
    }

    @Override
    public void requestValidateSMSCode(String ticket, int bizId, boolean showCaptcha, ValidateSmsCallback callback) {
        ValidateSmsCodeRequest.create(context, ticket, bizId, showCaptcha, callback).execute();
    }

    @Override
    public void requestValidateSMSCode(String ticket, int bizId, boolean showCaptcha, int codeLength, String type, ValidateSmsCallback callback) {
        // Adds codeLength and a type string through createWithCodeType; the overload above passes
        // only ticket, bizId and showCaptcha.
        ValidateSmsCodeRequest.createWithCodeType(context, ticket, bizId, showCaptcha, codeLength, type, callback).execute();
    }

}
