/*
 * Holds the settings for a run of guides shown one after another: backdrop alpha, fade-in and
 * fade-out lengths, delays before interaction and before the next guide, an auto-advance time, the
 * immersive flag and the list of guides. A second set of getters exposes the same values under the
 * layout's names, and getQueue flattens every guide's steps into one queue the first time it is
 * asked for. Defaults come from a bitmask constructor, which the no-argument constructor calls
 * with every bit set. equals, hashCode and toString cover the nine constructor fields.
 */
package unnamed;

import java.util.LinkedList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SerialGuideConfig {
    public long autoRunNextGuideDuration;
    public long backgroundMaskFadeInDuration;
    public Long delayBeforeNextGuide;
    public long fadeOutDuration;
    public Long guideCompletedShowMinTime;
    public LinkedList<GuideConfig> guideConfigList;
    public long interActionDelay;
    public float maskAlpha;
    public boolean statusBarImmersive;

    public SerialGuideConfig(float maskAlpha, long backgroundMaskFadeInDuration, Long guideCompletedShowMinTime, long fadeOutDuration, Long delayBeforeNextGuide, long interActionDelay, long autoRunNextGuideDuration, LinkedList<GuideConfig> guideConfigList, boolean statusBarImmersive) {
        // The mask constructor can pass null here only without bit 128; with that bit set, an
        // empty list is swapped in first.
        Intrinsics.checkParameterIsNotNull(guideConfigList, "guideConfigList");
        this.maskAlpha = maskAlpha;
        this.backgroundMaskFadeInDuration = backgroundMaskFadeInDuration;
        this.guideCompletedShowMinTime = guideCompletedShowMinTime;
        this.fadeOutDuration = fadeOutDuration;
        this.delayBeforeNextGuide = delayBeforeNextGuide;
        this.interActionDelay = interActionDelay;
        this.autoRunNextGuideDuration = autoRunNextGuideDuration;
        this.guideConfigList = guideConfigList;
        this.statusBarImmersive = statusBarImmersive;
    }

    public final float getMaskAlpha() {
        return this.maskAlpha;
    }

    public final long getBackgroundMaskFadeInDuration() {
        return this.backgroundMaskFadeInDuration;
    }

    public final long getFadeOutDuration() {
        return this.fadeOutDuration;
    }

    public final long getInterActionDelay() {
        return this.interActionDelay;
    }

    public final long getAutoRunNextGuideDuration() {
        return this.autoRunNextGuideDuration;
    }

    public final LinkedList<GuideConfig> getGuideConfigList() {
        return this.guideConfigList;
    }

    public final boolean isStatusBarImmersive() {
        return this.statusBarImmersive;
    }

    public final void setStatusBarImmersive(boolean statusBarImmersive) {
        this.statusBarImmersive = statusBarImmersive;
    }

    /**
     * The serial guide layout's names for these settings: an immersive guide is full screen (no
     * status bar above it); the backdrop's alpha and how long it darkens and lightens; how long
     * after a step shows a tap counts and the next step comes by itself.
     */
    public final boolean isFullScreen() {
        return this.statusBarImmersive;
    }

    public final float getAlpha() {
        return this.maskAlpha;
    }

    public final long getIntroDuration() {
        return this.backgroundMaskFadeInDuration;
    }

    public final long getOutroDuration() {
        return this.fadeOutDuration;
    }

    public final long getStartDelay() {
        return this.interActionDelay;
    }

    public final long getTimerDelay() {
        return this.autoRunNextGuideDuration;
    }

    /**
     * Built lazily by getQueue and left out of equals, hashCode and toString.
     */
    private LinkedList<GuideItem> queue;

    /**
     * The steps of the guides in turn, taken off as each shows; made from the guides the first time.
     */
    public final LinkedList<GuideItem> getQueue() {
        // Built only once: guides added to guideConfigList later are not queued, and steps taken
        // off stay gone; an empty list gives an empty queue that is never rebuilt.
        if (this.queue == null) {
            this.queue = new LinkedList<>();
            for (GuideConfig guide : this.guideConfigList) {
                // Steps keep the order of the guides, then the order within each guide.
                this.queue.addAll(guide.getGuideItems());
            }
        }
        return this.queue;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public SerialGuideConfig(float maskAlpha, long backgroundMaskFadeInDuration, Long guideCompletedShowMinTime, long fadeOutDuration, Long delayBeforeNextGuide, long interActionDelay, long autoRunNextGuideDuration, LinkedList guideConfigList, boolean statusBarImmersive, int mask, DefaultConstructorMarker marker) {
        // Defaults per bit: 1 alpha 0.7, 2 fade-in 300, 4 minimum show 200, 8 fade-out 200, 16
        // delay before next 500, 32 interaction delay 200, 64 auto-run 5000, 128 a new empty list,
        // 256 not immersive. For example, mask 192 (64 + 128) keeps the passed values except
        // auto-run and the list.
        this((mask & 1) != 0 ? 0.7f : maskAlpha, (mask & 2) != 0 ? 300 : backgroundMaskFadeInDuration, (mask & 4) != 0 ? Long.valueOf(200) : guideCompletedShowMinTime, (mask & 8) != 0 ? 200 : fadeOutDuration, (mask & 16) != 0 ? Long.valueOf(500) : delayBeforeNextGuide, (mask & 32) != 0 ? 200 : interActionDelay, (mask & 64) != 0 ? 5000 : autoRunNextGuideDuration, (mask & 128) != 0 ? new LinkedList() : guideConfigList, (mask & 256) != 0 ? false : statusBarImmersive);
    }

    public SerialGuideConfig() {
        // 511 is all nine bits (1 through 256) set, so every placeholder argument here, including
        // the null list, is replaced by its default.
        this(0.0f, 0, null, 0, null, 0, 0, null, false, 511, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerialGuideConfig) {
                SerialGuideConfig serialGuideConfig = (SerialGuideConfig) obj;
                // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
                // floatToIntBits in hashCode.
                if (Float.compare(this.maskAlpha, serialGuideConfig.maskAlpha) == 0) {
                    // The nullable Longs are compared null-safely, so two nulls match.
                    if ((this.backgroundMaskFadeInDuration == serialGuideConfig.backgroundMaskFadeInDuration) && Intrinsics.areEqual(this.guideCompletedShowMinTime, serialGuideConfig.guideCompletedShowMinTime)) {
                        if ((this.fadeOutDuration == serialGuideConfig.fadeOutDuration) && Intrinsics.areEqual(this.delayBeforeNextGuide, serialGuideConfig.delayBeforeNextGuide)) {
                            if (this.interActionDelay == serialGuideConfig.interActionDelay) {
                                if (this.autoRunNextGuideDuration == serialGuideConfig.autoRunNextGuideDuration) {
                                    // Lists match when they hold equal GuideConfig elements in the
                                    // same order.
                                    if (Intrinsics.areEqual(this.guideConfigList, serialGuideConfig.guideConfigList)) {
                                        if (this.statusBarImmersive == serialGuideConfig.statusBarImmersive) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same nine fields equals checks, in constructor order.
        // Nulls count as 0 and the boolean adds 1 when true, so two configs that differ only in
        // immersion hash exactly one apart; overflow simply wraps.
        int maskHash = ((Float.floatToIntBits(this.maskAlpha) * 31) + Long.valueOf(this.backgroundMaskFadeInDuration).hashCode()) * 31;
        Long showMinTime = this.guideCompletedShowMinTime;
        int listHash = 0;
        int fadeOutHash = (((maskHash + (showMinTime != null ? showMinTime.hashCode() : 0)) * 31) + Long.valueOf(this.fadeOutDuration).hashCode()) * 31;
        Long nextGuideDelay = this.delayBeforeNextGuide;
        int durationHash = (((((fadeOutHash + (nextGuideDelay != null ? nextGuideDelay.hashCode() : 0)) * 31) + Long.valueOf(this.interActionDelay).hashCode()) * 31) + Long.valueOf(this.autoRunNextGuideDuration).hashCode()) * 31;
        LinkedList<GuideConfig> linkedList = this.guideConfigList;
        if (linkedList != null) {
            listHash = linkedList.hashCode();
        }
        int result = (durationHash + listHash) * 31;
        boolean immersive = this.statusBarImmersive;
        if (immersive) {
            immersive = true;
        }
        return result + (immersive ? 1 : 0);
    }

    @Override
    public String toString() {
        // Names the nine constructor fields; the flattened queue is not printed.
        return "SerialGuideConfig(maskAlpha=" + this.maskAlpha + ", backgroundMaskFadeInDuration=" + this.backgroundMaskFadeInDuration + ", guideCompletedShowMinTime=" + this.guideCompletedShowMinTime + ", fadeOutDuration=" + this.fadeOutDuration + ", delayBeforeNextGuide=" + this.delayBeforeNextGuide + ", interActionDelay=" + this.interActionDelay + ", autoRunNextGuideDuration=" + this.autoRunNextGuideDuration + ", guideConfigList=" + this.guideConfigList + ", isStatusBarImmersive=" + this.statusBarImmersive + ")";
    }
}
