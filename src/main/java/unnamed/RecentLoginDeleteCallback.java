/*
 * The recent-login counterpart of DeviceOneLoginDeleteCallback. On success it reruns
 * AccountApiImpl.recentOneLogin(callback). On error the caller's callback gets a BaseOptions built
 * with false and 10037, holding the code and message.
 */
package unnamed;

import com.bytedance.sdk.account.save.callback.DeleteCallback;

public class RecentLoginDeleteCallback implements DeleteCallback {
    public final RecentLoginQueryCallback queryCallback;

    public RecentLoginDeleteCallback(RecentLoginQueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    @Override
    public void onError(int code, String msg) {
        ApiResponse response = new BaseOptions(false, 10037);
        response.code = code;
        response.description = msg;
        queryCallback.callback.notifyError(response, code);
    }

    @Override
    public void onSuccess() {
        queryCallback.accountApi.recentOneLogin(queryCallback.callback);
    }
}
