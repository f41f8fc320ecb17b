/*
 * Bound service that hands the Android account framework the binder of a private
 * AbstractAccountAuthenticator. The authenticator is created in onCreate and, if that failed,
 * again on the first bind. Every authenticator operation it overrides throws
 * UnsupportedOperationException, so a caller that reaches one gets that exception instead of a
 * Bundle.
 */
package com.bytedance.buzzvideo.account.impl.init

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.NetworkErrorException
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

class AccountAuthService : Service() {
    /**
     * Stays null if construction in onCreate threw; onBind checks it before use.
     */
    private var authenticator: AccountAuthenticator? = null

    override fun onCreate() {
        super.onCreate()
        // Any Throwable during construction is swallowed here, so the service is still created and
        // onBind gets a second chance to build the authenticator.
        try {
            authenticator = AccountAuthenticator(applicationContext)
        } catch (ignored: Throwable) {

        }
    }

    override fun onBind(intent: Intent): IBinder? {
        if (authenticator == null) {
            // Unlike in onCreate, a failure in this second attempt is not caught and propagates
            // out of onBind.
            authenticator = AccountAuthenticator(applicationContext)
        }
        return authenticator!!.iBinder
    }

    private class AccountAuthenticator(context: Context) :
        AbstractAccountAuthenticator(context) {
        override fun editProperties(
            response: AccountAuthenticatorResponse,
            accountType: String
        ): Bundle {
            // Each of the seven overrides in this class throws this same exception; none of them
            // returns a result Bundle.
            throw UnsupportedOperationException()
        }

        override fun addAccount(
            response: AccountAuthenticatorResponse,
            accountType: String,
            authTokenType: String,
            requiredFeatures: Array<String>,
            options: Bundle
        ): Bundle {
            throw UnsupportedOperationException()
        }

        @Throws(NetworkErrorException::class)
        override fun confirmCredentials(
            response: AccountAuthenticatorResponse,
            account: Account,
            options: Bundle
        ): Bundle {
            throw UnsupportedOperationException()
        }

        override fun getAuthToken(
            response: AccountAuthenticatorResponse,
            account: Account,
            authTokenType: String,
            options: Bundle
        ): Bundle {
            throw UnsupportedOperationException()
        }

        override fun getAuthTokenLabel(authTokenType: String): String {
            throw UnsupportedOperationException()
        }

        override fun updateCredentials(
            response: AccountAuthenticatorResponse,
            account: Account,
            authTokenType: String,
            options: Bundle
        ): Bundle {
            throw UnsupportedOperationException()
        }

        override fun hasFeatures(
            response: AccountAuthenticatorResponse,
            account: Account,
            features: Array<String>
        ): Bundle {
            throw UnsupportedOperationException()
        }
    }
}
