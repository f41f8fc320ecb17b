/*
 * Turns a Resolution into display text or a sort position. Each method looks up the constant's
 * ordinal in a ResolutionSwitchMap table and switches on the case number found there, so the
 * tables, not the enum order, decide what a constant gets. getDefinitionLabel gives bare heights
 * such as 720, and getResolutionLabel gives the same labels with P added to the plain heights and
 * also accepts null. getOrderIndex gives a zero-based index for ordering.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.ss.ttvideoengine.Resolution;

public final class ResolutionUtilKt {
    /**
     * Case numbers 1 to 19 each give a label. A table entry of 0 or any other number falls to
     * Undefine rather than throwing, while a null argument fails the null check.
     */
    public static final String getDefinitionLabel(Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "$this$getDefinition");
        // For example, a constant mapped to case 3 returns 720 here, while case 3 in
        // getResolutionLabel's own table returns 720P.
        switch (ResolutionSwitchMap.definitionLabelCases[resolution.ordinal()]) {
            case 1:
                return "360";
            case 2:
                return "480";
            case 3:
                return "720";
            case 4:
                return "1080";
            case 5:
                return "4K";
            case 6:
                return "HDR";
            case 7:
                return "AUTO";
            case 8:
                return "240";
            case 9:
                return "540";
            case 10:
                return "2K";
            // From case 11 on, the labels keep the P and add a frame rate, matching
            // getResolutionLabel's labels for the same case numbers.
            case 11:
                return "1080P 50FPS";
            case 12:
                return "2K 50FPS";
            case 13:
                return "4K 50FPS";
            case 14:
                return "1080P 60FPS";
            case 15:
                return "2K 60FPS";
            case 16:
                return "4K 60FPS";
            case 17:
                return "1080P 120FPS";
            case 18:
                return "2K 120FPS";
            case 19:
                return "4K 120FPS";
            default:
                return "Undefine";
        }
    }

    /**
     * Returns the ORDER_MAP value minus one, so a mapped value of 5 gives index 4. It covers
     * values 1 to 20, one more than the label maps, and throws NoWhenBranchMatchedException for
     * anything else, so a new Resolution constant needs an ORDER_MAP entry.
     */
    public static final int getOrderIndex(Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "$this$getOrderIndex");
        switch (ResolutionSwitchMap.orderIndexCases[resolution.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            case 14:
                return 13;
            case 15:
                return 14;
            case 16:
                return 15;
            case 17:
                return 16;
            case 18:
                return 17;
            case 19:
                return 18;
            case 20:
                return 19;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Takes a nullable Resolution: null and unmapped cases both give Undefine, whereas the other
     * two methods reject null.
     */
    public static final String getResolutionLabel(Resolution resolution) {
        if (resolution != null) {
            switch (ResolutionSwitchMap.resolutionLabelCases[resolution.ordinal()]) {
                case 1:
                    return "360P";
                case 2:
                    return "480P";
                case 3:
                    return "720P";
                case 4:
                    return "1080P";
                case 5:
                    return "4K";
                case 6:
                    return "HDR";
                case 7:
                    return "AUTO";
                case 8:
                    return "240P";
                case 9:
                    return "540P";
                case 10:
                    return "2K";
                case 11:
                    return "1080P 50FPS";
                case 12:
                    return "2K 50FPS";
                case 13:
                    return "4K 50FPS";
                case 14:
                    return "1080P 60FPS";
                case 15:
                    return "2K 60FPS";
                case 16:
                    return "4K 60FPS";
                case 17:
                    return "1080P 120FPS";
                case 18:
                    return "2K 120FPS";
                case 19:
                    return "4K 120FPS";
            }
        }
        // Reached both when resolution is null and when its case number falls outside 1 to 19.
        return "Undefine";
    }
}
