// Stands in for the account SDK's platform sign-in task: after a platform authorised, logs in (with
// the callback host) or binds (with the bridge) using the bundle the platform returned.
package unnamed;

import android.os.Bundle;

public abstract class AccountTask {
    public AccountCallbackHost callbackHost;
    public AccountBridge accountBridge;

    public AccountTask(AccountCallbackHost callbackHost) {
        this.callbackHost = callbackHost;
    }

    public AccountTask(AccountBridge accountBridge) {
        this.accountBridge = accountBridge;
    }

    public abstract void login(Bundle extras);

    public abstract void bind(Bundle extras);

    public interface BaseLoginHandlerFactory {
        AccountTask createForLogin(AccountCallbackHost callbackHost);

        AccountTask createForBind(AccountBridge accountBridge);
    }
}
