/*
 * Shows one notification bubble over the profile tab of the bottom bar when new comment, message
 * or like counts arrive. registerRedTipDelegate hooks a RedTipObserver to the fragment's view
 * lifecycle, and that observer calls showProfileTip. showProfileTip inflates the tip from a view
 * stub and waits for the bar's layout through TipLayoutChangeListener when needed. It then picks
 * one tip type and anchors it over the tab. Each show* method sets the bubble text and icon and
 * reports a bubble-shown analytics event.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.app.contract.MainContract;
import com.bytedance.buzzvideo.data.widget.BuzzTip;
import com.ss.android.article.topbuzzvideo.R;

public final class ProfileRedTipDelegate implements MainContract.RedTip {
    /**
     * Static forwarders to the show methods, called by RedTipObserver, TipLayoutChangeListener and
     * showProfileTip itself.
     */
    public static final void accessShowCommentTip(ProfileRedTipDelegate profileRedTipDelegate, BuzzTip buzzTip, NotificationCountBean notificationCount) {
        profileRedTipDelegate.showCommentTip(buzzTip, notificationCount);
    }

    public static final void accessShowLikeTip(ProfileRedTipDelegate profileRedTipDelegate, BuzzTip buzzTip, NotificationCountBean notificationCount) {
        profileRedTipDelegate.showLikeTip(buzzTip, notificationCount);
    }

    public static final void accessShowMessageTip(ProfileRedTipDelegate profileRedTipDelegate, BuzzTip buzzTip, NotificationCountBean notificationCount) {
        profileRedTipDelegate.showMessageTip(buzzTip, notificationCount);
    }

    public static final void accessShowProfileTip(ProfileRedTipDelegate profileRedTipDelegate, MainFragment mainFragment, NotificationCountBean notificationCount) {
        profileRedTipDelegate.showProfileTip(mainFragment, notificationCount);
    }

    /**
     * The text is the localized comment tip string, a space, then the count; a count of 3 gives
     * the string followed by " 3". The icon argument is 0 here, while the like and message tips
     * pass a drawable.
     */
    public final void showCommentTip(BuzzTip buzzTip, NotificationCountBean notificationCount) {
        buzzTip.updateText(ContextExtKt.getStringRes(R.string.me_tab_hot_comment_tip) + " " + notificationCount.getBuzzCommentCount(), 0);
        new AnalyticsEvent("notify_bubble_show", MapsKt.mapOf(TuplesKt.to("alert_type", "buzzcomment"), TuplesKt.to("with_count", Integer.valueOf(notificationCount.getBuzzCommentCount()))), null, null, null, 28, null).reportBypassFilter();
    }

    public final void showLikeTip(BuzzTip buzzTip, NotificationCountBean notificationCount) {
        buzzTip.updateText(String.valueOf(notificationCount.getLikeCount()), R.drawable.main_tab_profile_tip_like_ic);
        new AnalyticsEvent("notify_bubble_show", MapsKt.mapOf(TuplesKt.to("alert_type", "digg"), TuplesKt.to("with_count", Integer.valueOf(notificationCount.getLikeCount()))), null, null, null, 28, null).reportBypassFilter();
    }

    public final void showMessageTip(BuzzTip buzzTip, NotificationCountBean notificationCount) {
        buzzTip.updateText(String.valueOf(notificationCount.getMessageCount()), R.drawable.main_tab_profile_tip_message_ic);
        new AnalyticsEvent("notify_bubble_show", MapsKt.mapOf(TuplesKt.to("alert_type", "message"), TuplesKt.to("with_count", Integer.valueOf(notificationCount.getMessageCount()))), null, null, null, 28, null).reportBypassFilter();
    }

    public final void showProfileTip(MainFragment mainFragment, NotificationCountBean notificationCount) {
        BaseBinding3 dataBinding = mainFragment.getBinding();
        ViewStubProxy viewStubProxy = dataBinding.profileTipStub;
        ViewStub viewStub = viewStubProxy.getViewStub();
        // Once the stub has been inflated, the data-binding proxy no longer hands it out. Only the
        // first call gets a tip view; later calls see null and return without showing anything.
        View inflate = viewStub == null ? null : viewStub.inflate();
        if (!(inflate instanceof BuzzTip)) {
            inflate = null;
        }
        BuzzTip buzzTip = (BuzzTip) inflate;
        if (buzzTip != null) {
            View view = dataBinding.mainBottomTabNav;
            // Positions need a finished layout, because before it the tab rectangle and bar width
            // are not final. In that case the work goes to a one-shot layout listener that carries
            // the same counts.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                View findViewById = view.findViewById(R.id.bottomTabItemProfile);
                Rect tabRect = ViewPositionExtKt.globalVisibleRect(findViewById);
                // Only one tip is shown, by priority: comments, then messages, then likes. With
                // all three at zero, nothing is shown or reported.
                if (notificationCount.getBuzzCommentCount() > 0) {
                    accessShowCommentTip(this, buzzTip, notificationCount);
                } else if (notificationCount.getMessageCount() > 0) {
                    accessShowMessageTip(this, buzzTip, notificationCount);
                } else {
                    if (notificationCount.getLikeCount() <= 0) {
                        return;
                    }
                    accessShowLikeTip(this, buzzTip, notificationCount);
                }
                // Horizontal anchor of the tip: profile tab centre as a fraction of the bar width
                float width = ((float) tabRect.centerX() * 1.0f) / ((float) view.getWidth());
                LifecycleOwner viewLifecycleOwner = mainFragment.getViewLifecycleOwner();
                buzzTip.showAtRatio(view, viewLifecycleOwner, width, 4000L, true, null);
            } else {
                view.addOnLayoutChangeListener(new TipLayoutChangeListener(buzzTip, this, mainFragment, notificationCount));
            }
        }
    }

    @Override
    public void registerRedTipDelegate(MainFragment mainFragment) {
        // The fragment is the observer's owner, so each emission of a new view lifecycle owner
        // reaches RedTipObserver. The fragment is passed both as the plain Fragment and as the
        // MainFragment.
        mainFragment.getViewLifecycleOwnerLiveData().observe(mainFragment, new RedTipObserver<>(mainFragment, this, mainFragment));
    }
}
