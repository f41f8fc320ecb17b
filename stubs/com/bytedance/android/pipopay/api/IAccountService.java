// Stand-in for the PipoPay payment SDK's IAccountService (the maker's, not rebuilt): the account service that names the paying user; the app names the type only.
package com.bytedance.android.pipopay.api;

public interface IAccountService {
}
