// Stand-in for the splash SDK's common-params bean (the attributes its ad requests carry), named
// by SplashAdManager's deprecated setter; the host hands them through CommonParamsCallBack.
package com.ss.android.ad.splash;

public class CommonParams {
}
