/*
 * Callback contract for a one-key login flow. It extends the authorize callback and adds a success
 * method that takes the login result and a failure method that takes result info.
 */
package com.bytedance.sdk.account.platform;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

import unnamed.OneKeyLoginResult;
import unnamed.ResultInfo;

public interface IOneKeyOnlyLoginAdapter extends AuthorizeCallback {

	/**
	 * 一键登录成功
	 */
	void onLoginSuccess(OneKeyLoginResult data);

	/**
	 * 失败
	 */
	void onLoginError(ResultInfo resultInfo);

}
