/*
 * Receives the latest saved account for AccountApiImpl.recentOneLogin(callback) and builds a
 * RecentOneLoginRequest from it, with no reportLoginType call. For type 7 it posts a
 * RecentLoginDeleteCallback whose success repeats the whole lookup. Other types are mapped through
 * AccountTypeMapper, and type 6 adds the saved ticket. A non-empty user name is sent with true,
 * else the user id string with false. Errors reach the caller as BaseOptions with 10037.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.account.save.callback.QueryCallback;

public class RecentLoginQueryCallback implements QueryCallback {
    public RecentOneLoginCallback callback;
    public final AccountApiImpl accountApi;

    public RecentLoginQueryCallback(final AccountApiImpl accountApi, RecentOneLoginCallback callback) {
        this.accountApi = accountApi;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        ApiResponse response = new BaseOptions(false, 10037);
        response.code = code;
        response.description = msg;
        callback.notifyError(response, code);
    }

    @Override
    public void onSuccess(SavedAccount savedAccount) {
        int accountType = savedAccount.getAccountType();

        if (accountType == 7) {
            LoginReporter.postTask(new RecentLoginDeleteCallback(this));
            return;
        }

        int loginType = AccountTypeMapper.toLoginType(accountType);

        String extra = null;
        if (accountType == 6) {
            extra = savedAccount.getTicket();
        }

        String userId = String.valueOf(savedAccount.getUserId());
        String userName = savedAccount.getUserName();

        if (!TextUtils.isEmpty(userName)) {
            RecentOneLoginRequest.create(accountApi.context,  userName,true,   null,  loginType,  savedAccount.getLastLoginTime(),  extra,  callback).execute();
        }  else {
            RecentOneLoginRequest.create(accountApi.context, userId, false, null, loginType, savedAccount.getLastLoginTime(), extra, callback).execute();
        }
    }
}
