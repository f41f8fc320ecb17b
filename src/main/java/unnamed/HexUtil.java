/*
 * Converts between bytes and hexadecimal text using lookup tables that are filled once when the
 * class loads. The two 256-entry char tables give the high and low digit for each byte value, and
 * the decoding table maps each character from 0 up to 'f' to its nibble value, or -1 for a non-hex
 * character. hexToBytes decodes two characters per output byte, and toHexString hands encoding to
 * Md5Utils.
 */
package unnamed;

public class HexUtil {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Indexed by the unsigned byte value 0-255; for example, index 0xAB gives 'A' here and 'B' in
     * LOW_NIBBLE_HEX.
     */
    public static final char[] HIGH_NIBBLE_HEX = new char[256];
    public static final char[] LOW_NIBBLE_HEX = new char[256];

    static {
        for (int i = 0; i < 256; i++) {
            HIGH_NIBBLE_HEX[i] = HEX_DIGITS[(i >> 4) & 0xF];
            LOW_NIBBLE_HEX[i] = HEX_DIGITS[(i) & 0xF];
        }
    }

    public static final byte[] HEX_VALUES;

    static {
        // 103 entries cover indices 0 to 0x66 ('f'), so any character above 'f' must be rejected
        // before the lookup, as hexToBytes does.
        HEX_VALUES = new byte[103];

        for (int i = 0; i <= 0x66; i++) {
            HEX_VALUES[i] = -1;
        }

        for (byte i = 0; i < 10; i++) {
            HEX_VALUES[i + '0'] = i;
        }

        for (byte i = 0; i < 6; i++) {
            HEX_VALUES[i + 'A'] = (byte) (i + 10);
            HEX_VALUES[i + 'a'] = (byte) (i + 10);
        }
    }

    public static byte[] hexToBytes(String hexString) {
        final int charCount = hexString.length();

        // Rejecting odd lengths up front ensures the second charAt in each loop pass stays in
        // range; an empty string yields an empty array.
        if ((charCount & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }

        byte[] bytes = new byte[charCount >> 1];

        int inputIndex = 0;
        int outputIndex = 0;
        boolean invalid = false;

        while (inputIndex < charCount) {
            char c = hexString.charAt(inputIndex++);
            // Upper and lower case digits both decode; for "3f", '3' gives 3 and 'f' gives 15, so
            // the byte is (3 << 4) | 15 = 0x3F.
            byte hi = c > 0x66 ? -1 : HEX_VALUES[c];

            if (hi == -1) {
                invalid = true;
                break;
            }

            c = hexString.charAt(inputIndex++);
            byte lo = c > 0x66 ? -1 : HEX_VALUES[c];

            if (lo == -1) {
                invalid = true;
                break;
            }

            bytes[outputIndex++] = (byte) ((hi << 4) | lo);
        }

        if (invalid) {
            throw new IllegalArgumentException("Invalid hexadecimal digit: " + hexString);
        }

        return bytes;
    }

    /**
     * The bytes as hex digits, upper case, two for each byte (Md5Utils.toHex).
     */
    public static String toHexString(byte[] bytes) {
        return Md5Utils.toHex(bytes);
    }
}
