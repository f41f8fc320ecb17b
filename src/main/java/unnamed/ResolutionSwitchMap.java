/*
 * Holds three lookup tables indexed by a Resolution constant's ordinal, each filled once in the
 * static initializer. Each array is sized from Resolution.values(), so every constant has a slot;
 * constants that are never assigned read as 0. definitionLabelCases and resolutionLabelCases hold
 * the same numbers 1 to 19 for the same nineteen constants, leaving Undefine at 0. orderIndexCases
 * instead ranks twenty constants from 1 to 20 by size and frame rate.
 */
package unnamed;

import com.ss.ttvideoengine.Resolution;

public final class ResolutionSwitchMap {

    /**
     * Example: Standard maps to 1 and FourK_120F to 19, while Undefine stays 0.
     */
    public static final int[] definitionLabelCases = new int[Resolution.values().length];
    public static final int[] orderIndexCases;
    public static final int[] resolutionLabelCases;

    static {
        Resolution standard = Resolution.Standard;
        definitionLabelCases[standard.ordinal()] = 1;
        Resolution high = Resolution.High;
        definitionLabelCases[high.ordinal()] = 2;
        Resolution superHigh = Resolution.SuperHigh;
        definitionLabelCases[superHigh.ordinal()] = 3;
        Resolution extremelyHigh = Resolution.ExtremelyHigh;
        definitionLabelCases[extremelyHigh.ordinal()] = 4;
        Resolution fourK = Resolution.FourK;
        definitionLabelCases[fourK.ordinal()] = 5;
        Resolution hdr = Resolution.HDR;
        definitionLabelCases[hdr.ordinal()] = 6;
        Resolution auto = Resolution.Auto;
        definitionLabelCases[auto.ordinal()] = 7;
        Resolution lStandard = Resolution.L_Standard;
        definitionLabelCases[lStandard.ordinal()] = 8;
        Resolution hHigh = Resolution.H_High;
        definitionLabelCases[hHigh.ordinal()] = 9;
        Resolution twoK = Resolution.TwoK;
        definitionLabelCases[twoK.ordinal()] = 10;
        Resolution extremelyHigh50F = Resolution.ExtremelyHigh_50F;
        definitionLabelCases[extremelyHigh50F.ordinal()] = 11;
        Resolution twoK50F = Resolution.TwoK_50F;
        definitionLabelCases[twoK50F.ordinal()] = 12;
        Resolution fourK50F = Resolution.FourK_50F;
        definitionLabelCases[fourK50F.ordinal()] = 13;
        Resolution extremelyHigh60F = Resolution.ExtremelyHigh_60F;
        definitionLabelCases[extremelyHigh60F.ordinal()] = 14;
        Resolution twoK60F = Resolution.TwoK_60F;
        definitionLabelCases[twoK60F.ordinal()] = 15;
        Resolution fourK60F = Resolution.FourK_60F;
        definitionLabelCases[fourK60F.ordinal()] = 16;
        Resolution extremelyHigh120F = Resolution.ExtremelyHigh_120F;
        definitionLabelCases[extremelyHigh120F.ordinal()] = 17;
        Resolution twoK120F = Resolution.TwoK_120F;
        definitionLabelCases[twoK120F.ordinal()] = 18;
        Resolution fourK120F = Resolution.FourK_120F;
        definitionLabelCases[fourK120F.ordinal()] = 19;
        // Ranks go from smallest to largest: L_Standard 1, Standard 2, High 3, H_High 4, SuperHigh
        // 5. Then ExtremelyHigh, TwoK and FourK each take four consecutive numbers, in the order
        // base, 50F, 60F, 120F. For example, TwoK is 10 and TwoK_120F is 13.
        orderIndexCases = new int[Resolution.values().length];
        orderIndexCases[lStandard.ordinal()] = 1;
        orderIndexCases[standard.ordinal()] = 2;
        orderIndexCases[high.ordinal()] = 3;
        orderIndexCases[hHigh.ordinal()] = 4;
        orderIndexCases[superHigh.ordinal()] = 5;
        orderIndexCases[extremelyHigh.ordinal()] = 6;
        orderIndexCases[extremelyHigh50F.ordinal()] = 7;
        orderIndexCases[extremelyHigh60F.ordinal()] = 8;
        orderIndexCases[extremelyHigh120F.ordinal()] = 9;
        orderIndexCases[twoK.ordinal()] = 10;
        orderIndexCases[twoK50F.ordinal()] = 11;
        orderIndexCases[twoK60F.ordinal()] = 12;
        orderIndexCases[twoK120F.ordinal()] = 13;
        orderIndexCases[fourK.ordinal()] = 14;
        orderIndexCases[fourK50F.ordinal()] = 15;
        orderIndexCases[fourK60F.ordinal()] = 16;
        orderIndexCases[fourK120F.ordinal()] = 17;
        // Auto, HDR and Undefine come after every fixed size, taking 18, 19 and 20, so Undefine is
        // the only constant with a nonzero rank in this table alone.
        orderIndexCases[auto.ordinal()] = 18;
        orderIndexCases[hdr.ordinal()] = 19;
        orderIndexCases[Resolution.Undefine.ordinal()] = 20;
        // Entry for entry the same as definitionLabelCases, so a change to one table has to be
        // repeated in the other to keep them equal.
        resolutionLabelCases = new int[Resolution.values().length];
        resolutionLabelCases[standard.ordinal()] = 1;
        resolutionLabelCases[high.ordinal()] = 2;
        resolutionLabelCases[superHigh.ordinal()] = 3;
        resolutionLabelCases[extremelyHigh.ordinal()] = 4;
        resolutionLabelCases[fourK.ordinal()] = 5;
        resolutionLabelCases[hdr.ordinal()] = 6;
        resolutionLabelCases[auto.ordinal()] = 7;
        resolutionLabelCases[lStandard.ordinal()] = 8;
        resolutionLabelCases[hHigh.ordinal()] = 9;
        resolutionLabelCases[twoK.ordinal()] = 10;
        resolutionLabelCases[extremelyHigh50F.ordinal()] = 11;
        resolutionLabelCases[twoK50F.ordinal()] = 12;
        resolutionLabelCases[fourK50F.ordinal()] = 13;
        resolutionLabelCases[extremelyHigh60F.ordinal()] = 14;
        resolutionLabelCases[twoK60F.ordinal()] = 15;
        resolutionLabelCases[fourK60F.ordinal()] = 16;
        resolutionLabelCases[extremelyHigh120F.ordinal()] = 17;
        resolutionLabelCases[twoK120F.ordinal()] = 18;
        resolutionLabelCases[fourK120F.ordinal()] = 19;
    }
}
