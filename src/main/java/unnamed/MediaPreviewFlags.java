package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

/**
 * Computes display flags once, in the constructor. With a null message, every flag stays false.
 */
public final class MediaPreviewFlags {
    public static final EligibilityChecker CHECKER = new EligibilityChecker();

    public boolean isAnimated;
    public boolean hasSize;
    public boolean needsExternalLink;
    public boolean needsFullLoad;
    public boolean canUseBlur;
    public boolean isNarrowAspect;

    public MediaPreviewFlags(PushMessage pushMessage, BitmapLoader2 bitmapLoader) {
        if (pushMessage != null) {
            Bitmap image = null;
            if (bitmapLoader != null) {
                // The bitmap is fetched once and shared by the blur and aspect checks. A null
                // loader leaves it null, which makes both false.
                image = bitmapLoader.getBitmap(pushMessage);
            }

            needsFullLoad = CHECKER.isFullyEnabled(pushMessage);
            canUseBlur = checkBlurEligible(pushMessage, image);
            boolean enableImage = pushMessage.showLargeImage;
            hasSize = checkHasSize(pushMessage);
            isNarrowAspect = checkNarrowAspect(pushMessage, image);
            int smallImageLargeStyle = pushMessage.smallImageLargeStyle;
            // True even without video style when smallImageLargeStyle or customContentTextSize is
            // positive.
            isAnimated = CHECKER.isEligibleForPlayback(pushMessage);
            needsExternalLink = checkExternalLink(pushMessage);
        }
    }

    public final boolean isAnimated() {
        return isAnimated;
    }

    public final boolean hasSize() {
        return hasSize;
    }

    public final boolean getNeedsExternalLink() {
        return needsExternalLink;
    }

    public final boolean getNeedsFullLoad() {
        return needsFullLoad;
    }

    public final boolean getCanUseBlur() {
        return canUseBlur;
    }

    public final boolean getIsNarrowAspect() {
        return isNarrowAspect;
    }

    public final boolean checkBlurEligible(PushMessage pushMessage, Bitmap bitmap) {
        return (!TextUtils.isEmpty(pushMessage.largeImageUrl)) &&
                pushMessage.showLargeImage &&
                (bitmap != null) &&
                (Build.VERSION.SDK_INT >= 16);
    }

    public final boolean checkNarrowAspect(PushMessage pushMessage, Bitmap bitmap) {
        boolean narrow = false;
        if (CHECKER.isFullyEnabled(pushMessage)
                && (pushMessage.showOriginScaleImage)
                && (bitmap != null)
                && (bitmap.getWidth() * 3 <= bitmap.getHeight() * 4)) {
            narrow = true;
        }

        return narrow;
    }

    public final boolean checkExternalLink(PushMessage pushMessage) {
        boolean result = true;
        // True only when an abstract is shown and no custom text size is set.
        if ((pushMessage != null) && (!TextUtils.isEmpty(pushMessage.abstractText)) && (pushMessage.showAbstract > 0)) {
            if (pushMessage.customContentTextSize > 0) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    public final boolean checkHasSize(PushMessage pushMessage) {
        // Integer.MAX_VALUE marks an unset color. All three colors must be set.
        return ((pushMessage != null) && (pushMessage.textColor != Integer.MAX_VALUE) &&
                (pushMessage.bgColor != Integer.MAX_VALUE) &&
                (pushMessage.titleColor != Integer.MAX_VALUE));
    }

    public static final class EligibilityChecker {
        public final boolean isFullyEnabled(PushMessage pushMessage) {
            return ((pushMessage != null) &&
                    ((pushMessage.isShowVideoStyle) && (pushMessage.isVideo)));
        }

        /**
         * Has no null check, so callers must pass a non-null message.
         */
        public final boolean hasPlaybackHint(PushMessage pushMessage) {
            return (pushMessage.smallImageLargeStyle > 0) || (pushMessage.customContentTextSize > 0);
        }

        public final boolean hasExtraFrames(PushMessage pushMessage) {
            return (pushMessage.pushStyle > 0);
        }

        public final boolean isEligibleForPlayback(PushMessage pushMessage) {
            return hasPlaybackHint(pushMessage) || isFullyEnabled(pushMessage);
        }
    }
}
