/*
 * Fluent UI configuration for the splash ad. Each setter returns a SplashAdUIConfigure, so the
 * skip button, open-app bar, logo, theme, scale types and loading texts can all be set in one
 * chained expression. Resource ID parameters carry their Android resource kind annotation, so lint
 * flags a string ID passed where a drawable or style is expected.
 */
package com.ss.android.ad.splash;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import unnamed.LogoProvider;

/**
 * @desc 闪屏的一些配置项: skip button,openapp button ，loadingview
 */
public interface SplashAdUIConfigure {
    /**
     * 跳过按钮的显示位置
     *
     * */
    SplashAdUIConfigure setSkipPositionStyle(int skipPositionStyle);

    /**
     * skipbutton的背景drawableID
     */
    SplashAdUIConfigure setSkipButtonDrawableId(@DrawableRes int skipButtonDrawableId);

    /**
     * 跳过的文字resourceID
     */
    SplashAdUIConfigure setSkipResourceId( @StringRes int skipResourceId);

    /**
     * openapp等按钮的默认显示文字
     */

    SplashAdUIConfigure setOpenAppBarDefaultResourceId(@StringRes int openAppBarDefaultResourceId);
    /**
     * 加载loadingresource id
     */

    SplashAdUIConfigure setSkipLoadingResourceId(@DrawableRes int loadingResourceId);

    /**
     * logo 的drawableID
     */
    SplashAdUIConfigure setLogoDrawableId(LogoProvider logoDrawableId);

    /**
     * The height is a bare int, and this interface fixes no unit for it.
     */
    SplashAdUIConfigure setBottomBannerHeight(int bottomBannerHeight);

    /**
     * 闪屏整体主题
     */
    SplashAdUIConfigure setSplashTheme(@StyleRes int splashTheme);

    SplashAdUIConfigure setSplashSkipButtomBottomHeight(int skipButtonBottomHeight);

    /**
     * Video scale type is a plain int code, and no annotation limits its values.
     */
    SplashAdUIConfigure setSplashVideoScaleType(int videoScaleType);

    /**
     * Image scale type is likewise an unconstrained int, kept separate from the video one.
     */
    SplashAdUIConfigure setSplashImageScaleType(int scaleType);

    /**
     * Turns the skip loading animation on or off, independently of the loading resource set above.
     */
    SplashAdUIConfigure setEnableSkipLoadAnimation(boolean enable);

    /**
     *
     * @param isWifi 是否在wifi的情况下
     *
     */
    SplashAdUIConfigure setWifiLoadedResourceId(boolean isWifi, @StringRes int loadedResourceId);
}
