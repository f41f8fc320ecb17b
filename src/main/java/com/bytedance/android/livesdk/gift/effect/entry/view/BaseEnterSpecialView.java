/*
 * Builds a user-entry banner from a constraint layout that holds an avatar, an honor image, a
 * title line, a badge icon and a light-sweep view. setUI fills these views from an EnterMessage.
 * scrollDescriptionIfNeeded, startIconAnimation and startLightAnimation are separate triggers for
 * a caller to run afterwards. Scrolling uses the description's text layout, so it does nothing
 * until that view has been laid out.
 */
package com.bytedance.android.livesdk.gift.effect.entry.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.i18n.I18nService;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;

import unnamed.EnterMessage;
import unnamed.ImageBinder;
import unnamed.RtlUtils;
import unnamed.ServiceLocator2;

public class BaseEnterSpecialView extends ConstraintLayout {
    public HSImageView avatarIcon;
    public BaseLightView lightView;
    /**
     * Starts INVISIBLE after initViews. setUI may set it GONE, and startIconAnimation sets it
     * VISIBLE and fades it in.
     */
    public HSImageView animIcon;
    public TextView descriptionText;
    public HSImageView honorIcon;

    /**
     * In RTL with a non-zero current scroll, the target is the current scroll minus distance. Otherwise
     * the target is distance itself. The text then animates linearly to it over 1.2 s.
     */
    private void startScroll(int distance) {
        int width = descriptionText.getScrollX();

        if (!(width == 0 || !RtlUtils.isRtl(getContext()))) {
            width = descriptionText.getScrollX() - distance;
        } else {
            width = distance;
        }

        // With a single value, ofInt animates from the current scrollX to the target. For example,
        // a distance of 80 in LTR ends at scrollX 80.
        ObjectAnimator objAnim = ObjectAnimator.ofInt(descriptionText, "scrollX", width).setDuration(1200);
        objAnim.setInterpolator(new LinearInterpolator());
        objAnim.start();
    }

    private int getLayoutResource() {
        return R.layout.ttlive_view_user_enter_bg;
    }

    public final void initViews() {
        avatarIcon = findViewById(R.id.avatar_icon);
        honorIcon = findViewById(R.id.honor_icon);
        descriptionText = findViewById(R.id.description_tv);
        animIcon = findViewById(R.id.anim_icon);
        lightView = findViewById(R.id.base_light_view);

        // Forces left-to-right text only outside RTL locales. setTextDirection exists from API 17,
        // so older devices skip the call.
        if (!RtlUtils.isRtl(getContext()) && Build.VERSION.SDK_INT >= 17) {
            descriptionText.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout while it waits for
        // startIconAnimation.
        animIcon.setVisibility(View.INVISIBLE);
    }

    public BaseEnterSpecialView(Context context) {
        super(context);
        // The layout is inflated into this view before initViews, so the ids it looks up are
        // already children.
        ViewGroup.inflate(context, getLayoutResource(), this);
        initViews();
    }

    // Scrolls the description when its first line is wider than the visible text area.
    public void scrollDescriptionIfNeeded() {
        boolean b = false;
        int overflow;
        int scrollDistance;
        if (descriptionText.getLayout() != null) {
            // Overflow is the first line's width minus the content width, which is the view width
            // less both compound paddings. For example, a 300px line in a 260px view with 10px
            // padding on each side gives 300 - 240 = 60.
            overflow = (int) descriptionText.getLayout().getLineWidth(0) - (descriptionText.getWidth() - descriptionText.getCompoundPaddingRight() - descriptionText.getCompoundPaddingLeft());
            if (overflow > 0) {
                b = true;
            }
        } else {
            overflow = 0;
        }
        if (b) {
            scrollDistance = overflow;
            // The scroll is posted to run later, after pending work on the text view's queue. The
            // overflow is captured in a local for the lambda.
            descriptionText.post(() -> startScroll(scrollDistance));
        }
    }

    public void startIconAnimation() {
        animIcon.setVisibility(View.VISIBLE);
        // Fades from transparent to opaque over 334 ms.
        ObjectAnimator.ofFloat(animIcon, "alpha", new float[]{0.0f, 1.0f}).setDuration(334).start();
    }

    public void startLightAnimation() {
        lightView.startAnimation();
    }

    public void setUI(EnterMessage entryMessage) {

        String str;

        // A null avatar leaves whatever image the avatar view already had.
        if (entryMessage.getAvatar() != null) {
            LiveImageUtils.loadImageWithPlaceholder(avatarIcon, entryMessage.getAvatar(), R.drawable.ttlive_ic_default_head_small);
        }
        if (entryMessage.getHonorImage() != null) {
            ImageBinder.bindImage(honorIcon, entryMessage.getHonorImage());
        } else {
            // A missing honor image collapses the honor icon.
            honorIcon.setVisibility(View.GONE);
        }
        // Without user info, the title text and badge icon are left as they were.
        if (entryMessage.getUserInfo() == null) {
            return;
        }
        if (entryMessage.getUserInfo().getTitleInfo() != null) {
            // The localized string for the title key is used when the key is non-null and the
            // lookup is non-empty; otherwise the default pattern is used.
            if (entryMessage.getUserInfo().getTitleInfo().getKey() != null && !TextUtils.isEmpty((CharSequence) ServiceLocator2.getService(I18nService.class).getI18nString(entryMessage.getUserInfo().getTitleInfo().getKey()))) {
                str = ServiceLocator2.getService(I18nService.class).getI18nString(entryMessage.getUserInfo().getTitleInfo().getKey());
            } else {
                str = entryMessage.getUserInfo().getTitleInfo().getDefaultPattern();
            }

            // The room service fills the pattern from the title info. The spannable is flattened
            // with toString, so any styling is dropped.
            str = ServiceLocator2.getService(IRoomService.class).parsePatternAndGetSpannable(str, entryMessage.getUserInfo().getTitleInfo()).toString();

            descriptionText.setText(str);
        }
        // A silent message or a missing badge image hides the badge icon.
        if (entryMessage.isSilent() || entryMessage.getUserInfo().getBadgeImage() == null) {
            animIcon.setVisibility(View.GONE);
        } else {
            ImageBinder.bindImage(animIcon, entryMessage.getUserInfo().getBadgeImage());
        }
    }
}
