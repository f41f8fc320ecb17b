/*
 * Supplies the account library with fixed choices: login info is saved, multiple logins and secure
 * captcha are switched on, and a fixed host string is reported. It also returns the application it
 * was built with, plus helpers for verification, monitoring, security and networking.
 */
package unnamed;

import android.app.Application;

import com.ss.android.TTAccountConfig;
import com.ss.android.account.sec.IAccountSec;

public final class AccountConfig implements TTAccountConfig {
    public final Application application;

    public AccountConfig(Application application) {
        this.application = application;
    }

    @Override
    public boolean isSaveLoginInfo() {
        return true;
    }

    @Override
    public boolean isSupportMultiLogin() {
        return true;
    }

    @Override
    public boolean isSecureCaptchaEnabled() {
        return true;
    }

    /**
     * Each call builds a fresh verifier; the monitor, security and network getters below likewise
     * return a new object on every call.
     */
    @Override
    public BdTuringVerifier getIBdTruing() {
        return new BdTuringVerifier();
    }

    @Override
    public Application getApplicationContext() {
        return application;
    }

    @Override
    public AccountMonitor getMonitor() {
        return new AccountMonitor();
    }

    @Override
    public IAccountSec getISec() {
        return new AccountSecurity();
    }

    @Override
    public HttpNetwork getNetwork() {
        return new HttpNetwork();
    }

    @Override
    public String host() {
        return "account.example";
    }
}
