/*
 * Placeholder ProfileApi: its page openers and loaders only post a toast naming the action, using
 * the app context from AppHolder rather than the passed context. Page openers first check their
 * non-null Kotlin parameters. Profile lookups return null, and updateAgeGateBirthday returns a
 * fixed response.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.common.bean.AgeGateResultBean;
import com.bytedance.common.bean.ProfileBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class StubProfileApi implements ProfileApi {
    @Override public Fragment newProfileTabFragment() {
        // A new, empty Fragment on every call.
        return new Fragment();
    }

    @Override public void startProfilePage(Context context, long uid, String secUid, String fromPage, String enterFrom, String eventScene, String toUserId, String cursor, String feedType, String groupId, String followStatus, String recommendItemId, String recallResultType, Integer within24Hrs) {
        // checkNotNullParameter throws before the toast when context is null; the other arguments
        // are not checked.
        Intrinsics.checkNotNullParameter(context,"context");
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Start profile page Stub!");
    }

    @Override public void startFollowingUserListPage(Context context, long uid, String secUid) {
        Intrinsics.checkNotNullParameter(context,"context");
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Start following user list page Stub!");
    }

    @Override public void startWalletPage(Context context) {
        Intrinsics.checkNotNullParameter(context,"context");
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Start Wallet page Stub!");
    }

    @Override
    public Object fetchNotificationCount(Continuation<? super Integer> continuation) {
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Fetch notification count Stub!");
        return Boxing.boxInt(0);
    }

    @Override
    public void startFeedbackDetailPage(Context context, String position, String from) {
        Intrinsics.checkNotNullParameter(context,"context");
        // position is checked but from is not, so only from may be null.
        Intrinsics.checkNotNullParameter(position,"position");
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Start feedback detail page Stub!");
    }

    @Override
    public Object loadFeedbackList(Continuation<? super Integer> continuation) {
        // Same immediate-return pattern as fetchNotificationCount, yielding 0.
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Load feedback list Stub!");
        return Boxing.boxInt(0);
    }

    @Override
    public Object loadLoginProfile(Continuation<? super ProfileBean> continuation) {
        // Completes immediately with a null profile.
        return null;
    }

    @Override
    public ProfileBean getLoginProfile() {
        return null;
    }

    @Override
    public Object updateAgeGateBirthday(String birthday, Continuation<? super ItemResponse<AgeGateResultBean>> continuation) {
        // Always returns the same ItemResponse built with "fail" and the defaults; birthday is ignored.
        return new ItemResponse<>(null, "fail", null, 200, null, null, null);
    }
}
