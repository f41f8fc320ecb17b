/*
 * Holds six click-area switches, all true by default, which toString prints under the ClickArea
 * label. decryptString is a standalone helper that shares no state with the flags.
 */
package unnamed;

public class ClickAreaConfig {
    public boolean clickUpperContentArea = true;
    public boolean clickUpperNonContentArea = true;
    public boolean clickLowerContentArea = true;
    public boolean clickLowerNonContentArea = true;
    public boolean clickButtonArea = true;
    public boolean clickVideoArea = true;

    /**
     * Each char is XORed with its own index, so index 0 is unchanged and 'b' at index 1 becomes
     * 'c'. Running the result through again restores the input.
     */
    public static String decryptString(String str) {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= i;
        }
        return new String(chars);
    }

    @Override
    public String toString() {
        return "ClickArea{" +
                "clickUpperContentArea=" + clickUpperContentArea +
                ", clickUpperNonContentArea=" + clickUpperNonContentArea +
                ", clickLowerContentArea=" + clickLowerContentArea +
                ", clickLowerNonContentArea=" + clickLowerNonContentArea +
                ", clickButtonArea=" + clickButtonArea +
                ", clickVideoArea=" + clickVideoArea +
                '}';
    }
}
