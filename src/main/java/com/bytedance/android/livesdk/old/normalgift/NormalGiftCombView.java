/*
 * Shows one gift banner: the sender's avatar, frame and honor icons, name, gift name and an "xN"
 * combo count, animated through entry, combo, wait and exit stages. initView inflates a layout
 * picked by RTL and the portrait flag in the DataCenter, then bindGift fills the child views and
 * playEntry starts the entry animator. Each animator reports back through animationCallback: entry
 * leads to the combo animation (or straight to its end), and the combo end posts message 100 after
 * 1000 ms, whose handling starts the exit animator. playCombo drops that pending message and
 * replays the count animation, so repeated gifts keep the banner up. release makes later
 * playEntry, playCombo and cancelAnimation calls return at once.
 */
package com.bytedance.android.livesdk.old.normalgift;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.BitmapUtils;
import unnamed.FontConfigurator;
import unnamed.FontWeights;
import unnamed.GiftInfo;
import unnamed.RtlUtils;
import unnamed.UserUtils;
import unnamed.ServiceLocator2;

public class NormalGiftCombView extends LinearLayout implements View.OnClickListener, WeakHandler.IHandler {

    /**
     * The animator for the current stage, replaced at each stage; cancelAnimation cancels it only
     * while it is running.
     */
    public AnimatorSet animatorSet;
    public TextView comboCountView;
    public ImageView avatarBoardView;
    public ImageView avatarView;
    public ImageView giftIcon;
    public ImageView honorIconView;

    public TextView senderNameView;
    public TextView giftDescView;
    /**
     * Text of the count from the last bindGift; the shown text is set separately through
     * updateComboText.
     */
    public String comboCount = "1";
    public GiftInfo currentGift;
    public boolean showCombo;
    /**
     * Set when the combo animation starts right after entry, or when entry ends with combo on but
     * no count view; cleared when the combo animation ends.
     */
    public boolean entryDone;
    /**
     * Lets message 100 start the exit only once; only reset clears it, so playCombo alone does not
     * re-arm it.
     */
    public boolean waiting = false;
    public boolean released = false;
    public GiftAnimationListener animationListener;
    /**
     * Delivers the delayed message 100 back to handleMsg.
     */
    public WeakHandler handler = new WeakHandler(this);
    public NormalGiftEventListener clickListener;
    public DataCenter dataCenter;
    public AnimationUtils.NormalGiftAnimationCallback animationCallback = new AnimationUtils.NormalGiftAnimationCallback() {
        @Override
        public void exitAnimationEnd() {
            if (animationListener != null) {
                animationListener.onExit();
            }
        }

        /**
         * Disappear after a delay of 1000 ms at the end of combo
         */
        @Override
        public void waitEnd() {
            if (animationListener != null) {
                animationListener.onWaitingEnd();
            }
            animatorSet = AnimationUtils.createExitAnimator(NormalGiftCombView.this, animationCallback);
            animatorSet.start();
        }

        @Override
        public void entryAnimationEnd() {
            // With combo on and a count view present, the count is shown and animated; with combo
            // off the combo stage is skipped and its end handler runs at once; with combo on but
            // no count view, only entryDone is set and no exit message is posted here.
            if (comboCountView != null && showCombo) {
                comboCountView.setVisibility(View.VISIBLE);
                animatorSet = AnimationUtils.createComboAnimator(comboCountView, animationCallback);
                entryDone = true;
                animatorSet.start();
            } else if (!showCombo){
                combAnimationEnd();
            } else {
                entryDone = true;
            }
        }

        @Override
        public void combAnimationEnd() {
            // After 1000 ms with no playCombo call to remove it, this message starts the exit
            // through handleMsg.
            handler.sendEmptyMessageDelayed(100, 1000);
            entryDone = false;
            if (animationListener != null) {
                animationListener.onWaiting();
            }
        }
    };
    public Context hostContext;

    /**
     * When dataCenter is null, isPortrait is false and the landscape layouts are chosen; with a
     * DataCenter but no stored flag, the default true picks the portrait layouts.
     */
    private int getLayoutResource() {
        if (RtlUtils.isRtl(getContext())) {
            boolean isPortrait = (dataCenter != null && dataCenter.get("data_is_portrait", Boolean.valueOf(true)).booleanValue());
            if (isPortrait) {
                return R.layout.ttlive_view_gift_normal_rtl_v2;
            } else {
                return R.layout.ttlive_view_gift_normal_rtl;
            }
        } else {
            boolean isPortrait = (dataCenter != null && dataCenter.get("data_is_portrait", Boolean.valueOf(true)).booleanValue());
            if (isPortrait) {
                return R.layout.ttlive_view_gift_normal_v2;
            } else {
                return R.layout.ttlive_view_gift_normal_land;
            }
        }
    }

    public NormalGiftCombView(Context context) {
        this(context, null);
    }

    public NormalGiftCombView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalGiftCombView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        // Lets child views draw outside this view's bounds.
        setClipChildren(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The view itself stays LTR on API 17 and later; RTL is handled instead by choosing an
            // RTL layout and placing the "×" differently in updateComboText.
            setLayoutDirection(LAYOUT_DIRECTION_LTR);// Locked the layout direction.
        }
    }

    /**
     * Every call is ignored, including any the LinearLayout constructor makes from XML attributes,
     * so the default orientation is kept.
     */
    @Override
    public void setOrientation(int orientation) {
        // Orientation changes are ignored
        return;
    }

    /**
     * Posts a profile request for the gift's sender into the DataCenter; nothing happens without a
     * DataCenter or a bound gift.
     */
    private void onAvatarClick(View view) {
        if (dataCenter != null) {
            if (currentGift != null) {
                dataCenter.put("cmd_show_user_profile", (new UserProfileEvent(currentGift.getUser())));
            }
        }
    }

    private void onGiftViewClick(View view){
        if (dataCenter != null) {
            if (currentGift != null) {
                dataCenter.put("cmd_show_user_profile", (new UserProfileEvent(currentGift.getUser())));
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Message 100 is the delayed end-of-combo message posted by combAnimationEnd.
        if (msg.what == 100) {
            if (waiting) {
                return;
            }
            waiting = true;
            animationCallback.waitEnd();
        }
    }

    public final void loadCircleImage(ImageView imageView, ImageModel uri) {
        loadImageBitmap(imageView, uri, true);
    }

    /**
     * Loads asynchronously, so the bitmap can arrive after the view has been rebound to another
     * gift; the result is cropped to a circle or a square, and null or recycled results are
     * skipped. Failures leave the current image in place.
     */
    public final void loadImageBitmap(ImageView imageView, ImageModel uri, boolean isCircle) {
        ServiceLocator2.get(IHostFrescoHelper.class).loadFirstAvailableImageBitmap(uri, new IHostFrescoHelper.GetBitmapCallBack() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null) {
                    Bitmap scaleImage = null;
                    if (isCircle) {
                        scaleImage = BitmapUtils.toCircle(bitmap);
                    } else {
                        scaleImage = BitmapUtils.toSquare(bitmap);
                    }
                    if (scaleImage != null && !scaleImage.isRecycled()) {
                        imageView.setImageBitmap(scaleImage);
                        NormalGiftCombView.this.invalidate();
                    }
                }
            }

            @Override
            public void fail(IHostFrescoHelper.FailInfo dataSourceException) {

            }
        });
    }


    /**
     * Must run before bindGift or playCombo, because it fills the child view fields that they use.
     * The count text starts at "1" and stays hidden until the combo animation shows it.
     */
    public void initView(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
        LayoutInflater.from(hostContext).inflate(getLayoutResource(), this);
        this.findViewById(R.id.avatar_container).setOnClickListener(view -> onAvatarClick(view));
        this.findViewById(R.id.base_gift_view_new).setOnClickListener(view -> onGiftViewClick(view));
        findViews();
        updateComboText("1");
        if (comboCountView != null) {
            comboCountView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Click on the root view: passes the sender's user id to the listener when both the gift's
     * user and the listener are set.
     */
    @Override
    public void onClick(View view) {
        if (currentGift != null && currentGift.getUser() != null) {
            if (clickListener != null) {
                clickListener.onClickEvent(currentGift.getUser().getId());
            }
        }
    }

    public void playEntry(GiftAnimationListener listener, boolean playEntry) {
        if (released) {
            return;
        }
        animationListener = listener;
        // Landscape only when a DataCenter exists and holds false for the portrait flag.
        boolean isLandSpace = (dataCenter != null && !dataCenter.get("data_is_portrait", Boolean.valueOf(true)).booleanValue());
        animatorSet = AnimationUtils.createEntryAnimator(this, playEntry, animationCallback, isLandSpace);
        animatorSet.start();
    }

    public void playCombo() {
        if (released) {
            return;
        }
        // Removing the pending exit message keeps the banner up; the new combo animation posts it
        // again when it ends.
        if (handler.hasMessages(100)) {
            handler.removeMessages(100);
        }
        // Needs a gift bound through bindGift, since currentGift is used without a null check.
        updateComboText(String.valueOf(currentGift.getCount()));
        if (comboCountView != null) {
            animatorSet = AnimationUtils.createComboAnimator(comboCountView, animationCallback);
            animatorSet.start();
        }
    }

    public void release() {
        // Runs before released is set because cancelAnimation does nothing once released is true.
        cancelAnimation();
        released = true;
        if (animationListener != null) {
            animationListener = null;
        }
        if (clickListener != null) {
            clickListener = null;
        }
        if (handler.hasMessages(100)){
            handler.removeMessages(100);
        }
    }

    /**
     * Prepares a view for reuse: clears waiting so the next message 100 can start an exit again,
     * hides the count reset to "1", and restores full opacity.
     */
    public void reset() {
        waiting = false;
        updateComboText("1");
        if (comboCountView != null) {
            comboCountView.setVisibility(View.INVISIBLE);
        }
        setAlpha(1.0f);
    }

    public void setClickListener(NormalGiftEventListener listener) {
        this.clickListener = listener;
    }

    public void setShowCombo(boolean showCombo) {
        this.showCombo = showCombo;
    }

    public void bindGift(GiftInfo giftInfo, boolean playEntry) {

        this.currentGift = giftInfo;

        // Each image is loaded only when its model and, where checked, its target view exist;
        // otherwise the view keeps its previous image.
        if (giftInfo.getUser() != null && giftInfo.getUser().getAvatarThumb() != null) {
            loadCircleImage(avatarView, giftInfo.getUser().getAvatarThumb());
        }
        if (giftInfo.getGiftImage() != null && giftIcon != null){
            loadCircleImage(giftIcon, giftInfo.getGiftImage());
        }
        if (honorIconView != null && giftInfo.getUser() != null && giftInfo.getUser().getUserHonor() != null){
            loadCircleImage(honorIconView, giftInfo.getUser().getUserHonor().getNewLiveIcon());
        }
        if (avatarBoardView != null && giftInfo.getUser() != null && giftInfo.getUser().getBorder() != null && giftInfo.getUser().getBorder().getIcon() != null){
            loadCircleImage(avatarBoardView, giftInfo.getUser().getBorder().getIcon());
        }

        // A null or empty display name or gift name is shown as an empty string.
        String name = UserUtils.getDisplayName(giftInfo.getUser());
        senderNameView.setText(TextUtils.isEmpty(name) ? "" : name);
        giftDescView.setText(!TextUtils.isEmpty(giftInfo.getName()) ? giftInfo.getName() : "");

        // For example a count of 3 is shown as " x3  " in LTR.
        comboCount = String.valueOf(currentGift.getCount());
        updateComboText(comboCount);

    }

    public void setPosition(int x, int y) {
        this.setX(x);
        this.setY(y);
    }

    public void cancelAnimation() {
        if (released) {
            return;
        }
        // Listeners are removed before cancel so that cancelling does not notify them.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        // Cleared even when no animator was running, so later callbacks do not reach the old
        // listener.
        animationListener = null;
    }

    public final void updateComboText(String count) {
        if (getContext() == null) {
            return;
        }
        if (comboCountView == null) {
            return;
        }
        // For count "5" this gives " x5  " in LTR and "  5× " in RTL; the padding is part of the
        // text.
        String comboCountText = RtlUtils.isRtl(getContext()) ? "  " + count + "× " : " x" + count + "  ";
        comboCountView.setText(comboCountText);
    }

    public final void findViews() {
        // The layout must contain this view, since it is used on the next line without a null
        // check.
        comboCountView = this.findViewById(R.id.comb_count_tv_style_aweme);
        // Bold font from the font configurator, drawn in italic style.
        comboCountView.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightBold), Typeface.ITALIC);
        View root = findViewById(R.id.normal_root_view);
        if (root != null) {
            root.setOnClickListener(this);
        }

        avatarView = this.findViewById(R.id.user_avatar_iv_new);
        giftIcon = this.findViewById(R.id.gift_icon_iv);
        senderNameView = this.findViewById(R.id.sender_name);
        giftDescView = this.findViewById(R.id.send_gift_disc);
        avatarBoardView =  (ImageView) this.findViewById(R.id.user_avatar_board_iv);
        honorIconView =  (ImageView) this.findViewById(R.id.honor_icon_iv);

        invalidate();
    }
}
