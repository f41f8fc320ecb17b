/*
 * Implements PopupApi by forwarding each call, with itself as the receiver, to the static methods
 * of PopupApi.DefaultImpls. That is how Kotlin interface default bodies are reached from a Java
 * class. Parameters declared non-null are checked first, so a null there throws before any default
 * body runs. No method holds logic of its own beyond those checks.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.popup.api.PopupApi;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupApiImpl implements PopupApi {
    @Override
    public void checkAgeTo(FragmentActivity activity, boolean autoJump, String loginFrom, String from, Function1<? super Boolean, Unit> checkAgeToAction) {
        // activity and from are not checked, so they may reach the default implementation as null.
        Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
        Intrinsics.checkNotNullParameter(checkAgeToAction, "checkAgeToAction");
        PopupApi.DefaultImpls.checkAgeTo(this, activity, autoJump, loginFrom, from, checkAgeToAction);
    }

    @Override
    public MutableLiveData<List<BannerBean>> showLiveFeedBanner() {
        return PopupApi.DefaultImpls.showLiveFeedBanner(this);
    }

    @Override
    public MutableLiveData<List<BannerBean>> showMainFeedBanner() {
        return PopupApi.DefaultImpls.showMainFeedBanner(this);
    }

    @Override
    public void showOldUserAgeGenderPage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PopupApi.DefaultImpls.showOldUserAgeGenderPage(this, context);
    }

    @Override
    public MutableLiveData<List<BannerBean>> showProfileBanner() {
        return PopupApi.DefaultImpls.showProfileBanner(this);
    }

    @Override
    public void showPushGuide() {
        PopupApi.DefaultImpls.showPushGuide(this);
    }

    /**
     * The Fragment comes straight from the default implementation; containerId is a primitive int,
     * so only fragmentManager needs a null check.
     */
    @Override
    public Fragment showCustomSplashPage(FragmentManager fragmentManager, int containerId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        return PopupApi.DefaultImpls.showCustomSplashPage(this, fragmentManager, containerId);
    }

    @Override
    public void showEntertainmentSubcategoryGuide(Function0<Unit> onShow) {
        // onShow is passed on unchanged; whether and when it runs is left to the default
        // implementation.
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        PopupApi.DefaultImpls.showEntertainmentSubcategoryGuide(
                this,
                onShow
        );
    }

    @Override
    public void showRateDialog(Context context, String actionSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionSource, "actionSource");
        PopupApi.DefaultImpls.showRateDialog(
                this,
                context,
                actionSource
        );
    }

    /**
     * The primitive type needs no null check and is passed on unchanged.
     */
    @Override
    public boolean isCurrentViewTypeExist(int type) {
        return PopupApi.DefaultImpls.isCurrentViewTypeExist(this, type);
    }
}
