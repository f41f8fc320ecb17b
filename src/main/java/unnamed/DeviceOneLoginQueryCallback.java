/*
 * Receives the latest saved account for AccountApiImpl.canDeviceOneLogin(callback) and turns it
 * into a DeviceOneLoginCheckRequest. For account type 7 it posts a DeviceOneLoginDeleteCallback
 * instead and sends nothing. Other types are mapped to a login type, and the saved ticket is added
 * only for type 6. A non-empty user name is sent with true; otherwise the user id string is sent
 * with false.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.account.save.callback.QueryCallback;

public class DeviceOneLoginQueryCallback implements QueryCallback {
    public DeviceOneLoginCallback callback;
    public final AccountApiImpl accountApi;

    public DeviceOneLoginQueryCallback(final AccountApiImpl accountApi, DeviceOneLoginCallback callback) {
        this.accountApi = accountApi;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        ApiResponse response = new DeleteErrorResponse(false, 10035);
        response.code = code;
        response.description = msg;
        callback.notifyError(response, code);
    }

    @Override
    public void onSuccess(SavedAccount savedAccount) {
        int accountType = savedAccount.getAccountType();

        if (accountType == 7) {
            LoginReporter.postTask(new DeviceOneLoginDeleteCallback(this));
            return;
        }

        int loginType = AccountTypeMapper.toLoginType(accountType);

        String extra = null;
        if (accountType == 6) {
            extra = savedAccount.getTicket();
        }

        // For example, user id 42 with an empty user name sends "42" with false. The token slot is
        // always null on this path.
        String userId = String.valueOf(savedAccount.getUserId());
        String userName = savedAccount.getUserName();

        if (!TextUtils.isEmpty(userName)) {
            DeviceOneLoginCheckRequest.create(accountApi.context,  userName,true,   null,  loginType,  savedAccount.getLastLoginTime(),  extra,  callback).execute();
        }  else {
            DeviceOneLoginCheckRequest.create(accountApi.context, userId, false, null, loginType, savedAccount.getLastLoginTime(), extra, callback).execute();
        }
    }

}
